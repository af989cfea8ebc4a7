/*
 * A layout whose btnExit child finishes the hosting Activity when tapped; after a configuration
 * change, it requests a new layout 30 ms later.
 */
package com.code.app.sheetview

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.angolix.android.wallpaper.slideshow.R

class BottomDialogExitConfirmation constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Handler().postDelayed({
            requestLayout()
        }, 30L)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children exist only once inflation finishes, so the lookup is done here. A missing
        // btnExit throws, and a non-Activity context makes the tap do nothing.
        findViewById<View>(R.id.btnExit).setOnClickListener {
            (context as? Activity)?.finish()
        }
    }
}
