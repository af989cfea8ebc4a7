/*
 * A pager whose swiping can be locked and whose page-change animation length can be set. At
 * construction it uses reflection to swap in its own PagerScroller, built with the pager's static
 * interpolator. If that fails, scroller stays null and setTransitionInterval does nothing. While
 * swipeLocked is true, the horizontal scroll check, touch interception and touch handling all
 * return false.
 */
package com.code.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import pager.PagerView
import scroller.PagerScroller

class SwipeableViewPager(context: Context, attrs: AttributeSet) : PagerView(context, attrs) {

    private var scroller: PagerScroller? = null
    var swipeLocked = false

    init {
        try {
            // Replaces the pager's scroller; the fields are looked up by their names in the shipped pager class
            val fieldMScroller = PagerView::class.java.getDeclaredField("k")
            fieldMScroller.isAccessible = true
            val fieldSInterpolator = PagerView::class.java.getDeclaredField("b0")
            fieldSInterpolator.isAccessible = true
            // The interpolator field is static, so it is read with a null receiver.
            val scroller = PagerScroller(this.context, fieldSInterpolator.get(null) as Interpolator, 1)
            this.scroller = scroller
            // The field is set only after the scroller is stored, so a failure on set still leaves
            // the scroller reference filled.
            fieldMScroller.set(this, scroller)
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        // Reporting no horizontal scroll while locked also stops parents from seeing the pager as
        // scrollable.
        return !swipeLocked && super.canScrollHorizontally(direction)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !swipeLocked && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return !swipeLocked && super.onTouchEvent(ev)
    }

    fun setTransitionInterval(interval: Int) {
        scroller?.run {
            // Every type gets the same value, e.g. an interval of 800 sets the duration to 800.
            when (type) {
                0 -> duration = interval
                else -> duration = interval
            }
        }
    }
}
