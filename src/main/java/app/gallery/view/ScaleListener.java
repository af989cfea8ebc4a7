/*
 * Pinch listener for ZoomTouchHandler. It accumulates one pinch's zoom in the owner's scaleFactor
 * field. When the pinch ends, it posts a GridSpanUpdater to the main thread with a value derived
 * from that zoom.
 */
package app.gallery.view;

import android.content.Context;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.utils.ScreenUtils;

import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomTouchHandler owner;
    public final Context context;

    public ScaleListener(ZoomTouchHandler owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        ZoomTouchHandler zoomTouchHandler = owner;
        // getScaleFactor is the ratio since the previous event, so multiplying gives the total for
        // the pinch; steps of 1.25 then 1.2 yield 1.5.
        zoomTouchHandler.scaleFactor = detector.getScaleFactor() * zoomTouchHandler.scaleFactor;
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // Reset for each pinch so earlier gestures don't carry over.
        owner.scaleFactor = 1.0f;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        ZoomTouchHandler zoomTouchHandler = owner;
        float f = zoomTouchHandler.scaleFactor;
        AppLog.v();
        // Inverts the zoom around 1: pinching out to 1.5 gives 0.5, pinching in to 0.5 gives 1.5,
        // and no net change gives 1.
        float f2 = 2 - zoomTouchHandler.scaleFactor;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        RecyclerView.LayoutManager layoutManager = owner.layoutManager;
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        ScreenUtils.runOnMainThread(context, new GridSpanUpdater(layoutManager, f2, true));
    }
}
