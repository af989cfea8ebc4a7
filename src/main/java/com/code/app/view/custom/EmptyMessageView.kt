/*
 * Shows an empty-list message with an ad slot that is refilled each time the view is made visible.
 * onFinishInflate fetches the ad manager and the child views, so setMessage and setVisibility work
 * only after inflation has finished. On becoming visible, the view tries to place a native ad in
 * the ad container. If that attempt reports false, it hides the container and loads an MREC banner
 * instead; otherwise it hides the banner. The ad manager reference is dropped on detach.
 */
package com.code.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.quatera.lib.DefaultBannerAdDisplayView
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.utils.AppUtils
import ads.AdManager
import adview.EmptyListAdDisplay
import widget.EmptyView

class EmptyMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs), EmptyView {

    private var adManager: AdManager? = null
    lateinit var tvEmptyMessage: TextView
    lateinit var adContainer: ViewGroup
    private lateinit var nativeAdView: EmptyListAdDisplay
    lateinit var bannerMrec: DefaultBannerAdDisplayView

    /**
     * When true, setVisibility asks the exit native ad instead of the regular one.
     */
    var useExitStyle = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        adManager = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In layout preview the lookups are skipped, so the lateinit views stay unset there.
        if (isInEditMode) {
            return
        }

        adManager = AppUtils.appComponent(context).adManager.get() as AdManager?
        adContainer = findViewById(R.id.adContainer)
        tvEmptyMessage = findViewById(R.id.tvEmptyMessage)
        bannerMrec = findViewById(R.id.bannerMrec)
        nativeAdView = EmptyListAdDisplay(adContainer, null)
    }

    override fun setMessage(msg: String) {
        tvEmptyMessage.text = msg
    }

    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) {
            val isShowed = if (!useExitStyle) {
                adManager?.nativeAd?.get()?.tryShowAd(nativeAdView)
            } else {
                adManager?.nativeAdExit?.get()?.tryShowAd(nativeAdView)
            }

            // Only an explicit false takes this branch. A null result, from a missing ad manager
            // or native ad, falls to the else branch, which shows the container and hides the
            // banner.
            if (isShowed == false) {
                adContainer.visibility = View.GONE

                // Show banner
                bannerMrec.useMRec = true
                bannerMrec.disabled = false
                bannerMrec.setAdVisible(true)
                // Without an ad manager, the banner is made visible but nothing is loaded into it.
                adManager?.run {
                    bannerMrec.loadBanner(this)
                }
            } else {
                adContainer.visibility = View.VISIBLE

                // Hide banner
                bannerMrec.disabled = true
                bannerMrec.setAdVisible(false)
            }
        }

        // Runs for every visibility value, after the ad choice when the view becomes visible.
        super.setVisibility(visibility)
    }
}
