/*
 * Scroller whose startScroll always uses the duration field, so page animations take that many
 * milliseconds whatever duration the caller passes.
 */
package scroller;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/** A pager scroller whose page transitions take {@code duration} milliseconds. */
public final class PagerScroller extends Scroller {
    public final int type;
    /**
     * Mutable; a new value applies from the next startScroll call.
     */
    public int duration = 250;

    public PagerScroller(Context context, Interpolator interpolator, int type) {
        super(context, interpolator);
        this.type = type;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
