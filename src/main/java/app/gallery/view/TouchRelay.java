/*
 * Gesture listener shared by two owners and selected by kind. Kind 0 serves PagerTouchHandler,
 * turning fast horizontal flings into a GridSpanUpdater posted to the main thread. Kind 1 forwards
 * long presses for an o_2 owner. The owner is held as Object and cast inside each branch, so kind
 * and owner type must match or a ClassCastException follows.
 */
package app.gallery.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.utils.ScreenUtils;

import k7.o_2;
import kotlin.jvm.internal.Intrinsics;

public final class TouchRelay extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object owner;

    public TouchRelay(Object obj, int i) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                // GestureDetector only goes on to report a fling for a gesture whose onDown
                // returned true.
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (kind) {
            case 1:
                o_2 attacher = (o_2) owner;
                View.OnLongClickListener onLongClickListener = attacher.r;
                // Does nothing when no long-click listener is set.
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(attacher.i);
                }
                break;
            default:
                super.onLongPress(motionEvent);
                break;
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        float direction = 0.0f;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent2, "e2");
                // Fast horizontal swipe
                if (Math.abs(f) >= 4000 && Math.abs(f2) <= 1300) {
                    PagerTouchHandler handler = (PagerTouchHandler) owner;
                    // A rightward fling (positive x velocity) gives -1, a leftward one +1.
                    if (f > 0.0f) {
                        direction = -1.0f;
                    } else {
                        direction = 1.0f;
                    }
                    Context context = handler.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    RecyclerView.LayoutManager layoutManager = handler.layoutManager;
                    Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
                    ScreenUtils.runOnMainThread(context, new GridSpanUpdater(layoutManager, direction, false));
                }
                return true;
            default:
                ((o_2) owner).getClass();
                return false;
        }
    }
}
