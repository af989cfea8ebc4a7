/*
 * Replaces ViewPager's private scroller by reflection with one whose slides always last a fixed
 * time, while keeping ViewPager's own interpolator.
 */
package com.code.app.easybanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager of the banner carousel; setTransitionInterval sets how long a page slide takes.
 */
public class BannerViewPager extends ViewPager {

    /**
     * Stays -1 until it is set. The getter returns the value as it is, and the pager scrolls
     * normally while it is -1.
     */
    private int transitionInterval = -1;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTransitionInterval() {
        return transitionInterval;
    }

    /** Slide duration in ms for page changes (ViewPager's own default when not set). */
    public void setTransitionInterval(int millis) {
        this.transitionInterval = millis;
        try {
            // These are ViewPager's internal field names. If either lookup fails, the catch keeps
            // the stored interval while the pager keeps its default duration.
            final Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            final Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // sInterpolator is a static field, which is why it is read with get(null).
            scrollerField.set(this, new FixedDurationScroller(getContext(), (Interpolator) interpolatorField.get(null), millis));
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // The pager keeps its own scroller and default duration.
        }
    }

    /**
     * Ignores any requested duration: with 600 set, a call that asks for 250 ms still scrolls for
     * 600 ms, and the four-argument form also uses 600.
     */
    static final class FixedDurationScroller extends Scroller {
        private final int duration;

        FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
