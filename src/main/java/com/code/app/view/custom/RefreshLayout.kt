/*
 * Pull-to-refresh layout that takes the app's colours once inflated and maps the RefreshableView
 * calls onto the layout's own enabled flag and refresh listener.
 */
package com.code.app.view.custom

import android.content.Context
import android.util.AttributeSet
import com.angolix.android.wallpaper.slideshow.R
import refresh.OnRefreshListener
import refresh.PullToRefreshLayout
import widget.RefreshableView

class RefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : PullToRefreshLayout(context, attrs), RefreshableView {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The spinner cycles through these four colours, and the primary colour fills three of the
        // slots.
        setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorPrimaryDark,
            R.color.colorPrimary,
            R.color.colorPrimary
        )
        setProgressBackgroundColorSchemeResource(R.color.colorRefreshBackground)
    }

    override fun setAllowRefresh(enabled: Boolean) {
        // Routed through the view's enabled flag rather than through a separate setting.
        this.isEnabled = enabled
    }

    override fun setRefreshListener(listener: OnRefreshListener) {
        setOnRefreshListener(listener)
    }
}
