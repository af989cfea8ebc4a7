/*
 * A ConstraintLayout that, once inflated, looks up a title text and four image buttons among its
 * own children and forwards its own visibility changes to an optional callback. The callback is
 * cleared when the view leaves the window.
 */
package com.code.app.view.main.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.angolix.android.wallpaper.slideshow.R

class SlideOverlayView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    lateinit var tvTitle: TextView

    lateinit var ibClose: ImageButton
    lateinit var ibEdit:ImageButton
    lateinit var ibInfo:ImageButton
    lateinit var ibSetWallpaper:ImageButton

    var visibilityListener: ((Boolean) -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the callback on detach means the view no longer holds whatever the lambda
        // captured.
        visibilityListener = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview the lookups are skipped, so the lateinit fields stay unset
        // there.
        if (isInEditMode) return

        tvTitle = findViewById(R.id.tvTitle)

        ibClose = findViewById(R.id.ibClose)
        ibEdit = findViewById(R.id.ibEdit)
        ibInfo = findViewById(R.id.ibInfo)
        ibSetWallpaper = findViewById(R.id.ibSetWallpaper)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // onVisibilityChanged also fires when an ancestor's visibility changes; only changes to
        // this view itself are reported.
        if (changedView == this) {
            visibilityListener?.invoke(visibility == VISIBLE)
        }
    }
}
