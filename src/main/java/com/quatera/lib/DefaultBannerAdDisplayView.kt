/*
 * A RelativeLayout that acts as an AdHost for a banner or MREC ad. It stays hidden after inflation
 * until loadBanner makes it visible. loadBanner then asks the manager's banner shower to show the
 * placement's rotated selection into this view, but only when ads may be shown and the placement
 * is enabled. addAdView replaces any earlier content with an inflated panel wrapping the ad view.
 * useMRec picks the MREC or banner layout, and the disabled flag turns every visibility request
 * into GONE.
 */
package com.quatera.lib

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import ads.AdHost
import ads.AdManager
import ads.AdHostDestroyListener
import com.angolix.android.wallpaper.slideshow.R
import app.wallpaper.Logger2

class DefaultBannerAdDisplayView(context: Context, attrs: AttributeSet) : RelativeLayout(context,attrs), AdHost {
    /**
     * When true, setVisibility always applies GONE, even for setAdVisible(true) or loadBanner.
     */
    var disabled = false

    /**
     * Read by addAdView to choose the panel layout and by loadBanner as the flag passed to showAd,
     * so set it before either call.
     */
    var useMRec = false

    override fun setVisibility(visibility: Int) {
        super.setVisibility(if(disabled) View.GONE else visibility)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Keeps an empty host off screen until an ad is requested.
        visibility = GONE
    }

    override fun setOnDestroyListener(listener: AdHostDestroyListener) {
    }



    @SuppressLint("ClickableViewAccessibility")
    fun addAdView(adView: ViewGroup,layoutParams: ViewGroup.LayoutParams?) {
        // Only one panel is kept, and any earlier ad view is dropped here.
        removeAllViews()

        if(useMRec) {
            @SuppressLint("InflateParams") val container =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_default_mrec, null) as ViewGroup

            // Ensure the ad view is centered in the MREC-sized frame
            val containerParams = LinearLayout.LayoutParams(layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
            // With null layoutParams both sides fall back to WRAP_CONTENT, so the ad keeps its own
            // size inside the frame.
            containerParams.gravity = Gravity.CENTER_HORIZONTAL
            container.addView(adView, containerParams)

            // A click listener makes the panel clickable, so taps around the ad are consumed
            // instead of reaching views behind it.
            container.setOnClickListener { }

            // Ensure the MREC panel is horizontally centered in this layout
            val mrecPanelParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mrecPanelParams.addRule(CENTER_HORIZONTAL)

            addView(container, mrecPanelParams)
        } else {
            @SuppressLint("InflateParams") val container =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_default_banner, null) as ViewGroup

            // Banner fills the width by default and sits at the bottom of its frame
            val containerParams = LinearLayout.LayoutParams(layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
            // With null layoutParams the banner gets MATCH_PARENT width and WRAP_CONTENT height.
            containerParams.gravity = Gravity.BOTTOM

            container.addView(adView, containerParams)

            container.setOnClickListener { }

            // Ensure the banner panel is horizontally centered in this layout
            val bannerPanelParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            bannerPanelParams.addRule(CENTER_HORIZONTAL)

            addView(container, bannerPanelParams)
        }
    }


    override fun setAdVisible(visible: Boolean){
        // Goes through the overridden setVisibility, so disabled still forces GONE.
        visibility = if(visible) VISIBLE else GONE
    }

    fun loadBanner(adManager: AdManager) {
        setAdVisible(true)
        val mrec = useMRec
        // The view is already visible here, so when ads are refused or the placement is off it
        // stays visible with whatever content it had.
        if (adManager.canShowAds(true)) {
            val shower = adManager.banner.get()
            val placement = shower.adManager
            if (placement.isEnabled()) {
                System.currentTimeMillis()
                try {
                    // This view is passed as the host, and any Throwable, Errors included, is
                    // caught so a failed show does not propagate to the caller.
                    shower.showAd(shower.rotator.select(placement), this, mrec)
                } catch (e: Throwable) {
                    // Failures while showing the banner are only reported
                    Logger2.logError()
                }
            }
        }
    }


    override fun getAdContainer(): ViewGroup {
        // Ads are placed directly into this layout, with no separate inner container.
        return this
    }

    companion object {
        // Taps on an ad panel outside the ad are consumed and do nothing (AdClickListener).
        @JvmStatic
        fun handleMRecClick(view: View) {
        }

        @JvmStatic
        fun handleBannerClick(view: View) {
        }
    }

}
