package app.gallery.view;

import android.content.Context;
import android.view.MotionEvent;

import a4.c_2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v0_2;
import androidx.recyclerview.widget.z0_2;

/**
 * Feeds RecyclerView touches to a gesture detector so that fast horizontal flings reach
 * GridSpanUpdater. The a and b hooks do nothing.
 */
public final class PagerTouchHandler implements z0_2 {
    public final c_2 gestureDetector;
    public final Context context;
    public final v0_2 layoutManager;

    public PagerTouchHandler(Context context, LinearLayoutManager linearLayoutManager) {
        this.context = context;
        this.layoutManager = linearLayoutManager;
        this.gestureDetector = new c_2(context, new TouchRelay(this, 0), 0);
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
        this.gestureDetector.l(motionEvent);
        // Always returns false, whatever the detector saw.
        return false;
    }
}
