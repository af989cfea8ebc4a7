/*
 * Watches touches on a RecyclerView without consuming them. Each intercepted MotionEvent is fed to
 * a GestureDetectorCompat whose listener is a TouchRelay of kind 0. When a fling qualifies, that
 * relay reads this handler's context and layoutManager.
 */
package app.gallery.view;

import android.content.Context;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds RecyclerView touches to a gesture detector so that fast horizontal flings reach
 * GridSpanUpdater. The onTouchEvent and onRequestDisallowInterceptTouchEvent hooks do nothing.
 */
public final class PagerTouchHandler implements RecyclerView.OnItemTouchListener {
    public final GestureDetectorCompat gestureDetector;
    public final Context context;
    public final RecyclerView.LayoutManager layoutManager;

    public PagerTouchHandler(Context context, LinearLayoutManager linearLayoutManager) {
        this.context = context;
        this.layoutManager = linearLayoutManager;
        // Kind 0 makes TouchRelay cast its owner to PagerTouchHandler, so this pairing must stay
        // in step with the kind switch in TouchRelay.
        this.gestureDetector = new GestureDetectorCompat(context, new TouchRelay(this, 0));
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
        this.gestureDetector.onTouchEvent(motionEvent);
        // Returning false leaves every event to RecyclerView, so the empty onTouchEvent above is
        // never called for this listener.
        return false;
    }
}
