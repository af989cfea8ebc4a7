/*
 * A behavior that only stores the state a zoom animation reads: the zoomed view and two bottom
 * positions, which are 0 until set. The @JvmOverloads constructor provides the (Context,
 * AttributeSet) form that layout inflation uses.
 */
package com.code.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behavior with a zoomed header view: the zoom-back animation (ZoomAnimationListener)
 * scales [targetView] and moves the bar's bottom from [lastBottom] back to [originalBottom].
 */
class AppBarZoomBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    AppBarLayout.Behavior(context, attrs) {
    /**
     * lateinit, so reading targetView before it is set throws.
     */
    lateinit var targetView: View
    var lastBottom = 0
    var originalBottom = 0
}
