package app.gallery.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v0_2;
import androidx.recyclerview.widget.z0_2;

/**
 * Passes RecyclerView touches to a ScaleGestureDetector. ScaleListener turns the finished pinch
 * into a GridSpanUpdater call.
 */
public final class ZoomTouchHandler implements z0_2 {
    public final ScaleGestureDetector scaleDetector;
    public final v0_2 layoutManager;
    /**
     * Running product of scale steps, written only by ScaleListener. It is 1.0 before any pinch.
     */
    public float scaleFactor;

    public ZoomTouchHandler(Context context, LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        this.scaleFactor = 1.0f;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, context));
    }

    @Override
    public final void a(RecyclerView recyclerView, MotionEvent motionEvent) {
        n9.a_2.n(recyclerView, "rv");
        n9.a_2.n(motionEvent, "e");
    }

    @Override
    public final void b() {
    }

    @Override
    public final boolean c(RecyclerView recyclerView, MotionEvent motionEvent) {
        n9.a_2.n(recyclerView, "rv");
        n9.a_2.n(motionEvent, "e");
        this.scaleDetector.onTouchEvent(motionEvent);
        // Returns false for every event; the detector only observes.
        return false;
    }
}
