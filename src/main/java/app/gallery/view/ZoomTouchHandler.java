/*
 * Pinch detection for a RecyclerView that never takes the touch stream. Each intercepted event is
 * fed to a ScaleGestureDetector. Its ScaleListener keeps the running zoom in scaleFactor here and
 * reads layoutManager when the pinch ends.
 */
package app.gallery.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomTouchHandler implements RecyclerView.OnItemTouchListener {
    public final ScaleGestureDetector scaleDetector;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Running zoom of the current pinch: ScaleListener resets it to 1 in onScaleBegin and
     * multiplies it on each onScale.
     */
    public float scaleFactor;

    public ZoomTouchHandler(Context context, LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        this.scaleFactor = 1.0f;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, context));
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        this.scaleDetector.onTouchEvent(motionEvent);
        // Returning false keeps scrolling with RecyclerView, and the empty onTouchEvent above is
        // never called for this listener.
        return false;
    }
}
