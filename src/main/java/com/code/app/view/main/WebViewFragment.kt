/*
 * A fragment that shows a web page under a toolbar whose back arrow runs the activity's back
 * handling. createView inflates the layout and builds the binding by hand. initViews then wires
 * the toolbar, and initData reads the page_url and page_title arguments and loads the page; both
 * rely on binding having been set first. Window insets on the web view go to a shared multi-action
 * handler.
 */
package com.code.app.view.main

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.utils.AppUtils
import com.code.app.view.base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import app.core.MultiActionHandler
import androidx.core.view.ViewCompat

class WebViewFragment : BaseFragment() {

    internal var binding: l_2? = null

    override fun createView(): View? {
        // Binds the layout by hand and reports the first required view that is missing
        val view = layoutInflater.inflate(R.layout.fragment_webview, null, false)
        // Each view that is found moves missingId on to the next one, e.g. with appBar present but
        // no toolbar the error names the toolbar id.
        var missingId = R.id.appBar
        val appBar = view.findViewById<View>(R.id.appBar) as AppBarLayout?
        if (appBar != null) {
            val root = view as ConstraintLayout
            missingId = R.id.toolbar
            val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                missingId = R.id.webView
                val webView = view.findViewById<View>(R.id.webView) as WebView?
                if (webView != null) {
                    val viewBinding = l_2(root, appBar, root, toolbar, webView, 4)
                    binding = viewBinding
                    return viewBinding.b as ConstraintLayout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        (binding!!.e as Toolbar).run {
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            // The arrow goes through the activity's back handling rather than popping this
            // fragment directly.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun initData() {
        val webView = binding!!.f as WebView
        ViewCompat.setOnApplyWindowInsetsListener(webView, MultiActionHandler(this, 9))

        // Without a page_url argument nothing is loaded and the title stays unset.
        val url = AppUtils.argument(this, "page_url") as String?
        if (url != null) {
            (binding!!.e as Toolbar).title = AppUtils.argument(this, "page_title") as CharSequence?
            (binding!!.f as WebView).loadUrl(url)
        }
    }

    override fun initObservers() {
    }
}
