/*
 * Keeps a queue of preloaded native ads and binds one to a display container on demand. The init
 * block builds a single AdLoader, and both of its handlers are given this provider. startLoad asks
 * the loader for enough ads to fill the cache up to adConfig.maxCache, at most one request every
 * three seconds. attach inflates a layout chosen by ad type and takes the oldest cached ad. It
 * copies that ad's fields into the container's views, registers them on the NativeAdView, and
 * reports success or failure to the container. release destroys the queued ads and empties the
 * queue.
 */
package app.ads

import android.content.Context
import android.view.View
import android.widget.ImageView
import adview.NativeAdDisplay
import app.core.MultiActionHandler
import app.ui.AttachStateListener
import ads.AdConfig
import ads.AdType
import ads.BaseAdInstance
import com.angolix.android.wallpaper.slideshow.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.LinkedList

/**
 * @property context App context.
 */
class NativeAdProvider(val context: Context, val adConfig: AdConfig) :
    BaseAdInstance() {
    /**
     * Built once in init and reused for every request, so its isLoading flag guards against
     * overlapping loads.
     */
    val adLoader: AdLoader
    /**
     * FIFO cache: attach takes from the head with poll, and release destroys and clears whatever
     * remains.
     */
    val nativeAds = LinkedList<NativeAd>()
    /**
     * Wall-clock millis of the last loadAds call; it starts at 0 so the first startLoad is never
     * throttled.
     */
    var lastRequestTime = 0L
    /**
     * Set by release.
     */
    var isDestroyed = false

    init {
        // The non-null assertion makes construction throw when the config has no ad id.
        val adLoaderBuilder = AdLoader.Builder(context, adConfig.adId!!)
        adLoaderBuilder.forNativeAd(MultiActionHandler(this, 1))
        adLoaderBuilder.withAdListener(AdViewListener(this, 0))

        adLoader = adLoaderBuilder.build()
    }

    override fun getConfig(): AdConfig {
        return adConfig
    }

    override fun isReady() = nativeAds.size > 0

    override fun startLoad() {
        if (!adLoader.isLoading) {
            // Example: with maxCache 3 and one ad cached, this is 2 and two ads are requested;
            // with a full cache it is 0 and nothing is requested.
            val freeSpace = adConfig.maxCache - nativeAds.size
            // Request at most once every 3 seconds, and only when the cache has room.
            if (System.currentTimeMillis() - lastRequestTime >= 3000L && freeSpace > 0) {
                lastRequestTime = System.currentTimeMillis()
                adLoader.loadAds(AdRequest.Builder().build(), freeSpace)
            }
        }
    }

    override fun attach(container: Any, loadFailCallback: AdRetryCallback?, properties: Map<*, *>?) {
        if (container !is NativeAdDisplay) throw IllegalArgumentException("Native ad requires a NativeAdDisplay container")
        val adContainer = container as NativeAdDisplay
        // The choice depends on enum declaration order, so reordering AdType changes which layout
        // each type gets.
        val layoutId = when (adConfig.type.ordinal) {
            2 -> R.layout.layout_admob_native_ad_view
            4 -> R.layout.layout_admob_native_ad_big_view
            else -> R.layout.layout_admob_native_banner_ad_view
        }
        // The layout is inflated before an ad is taken, so the container has its views even when
        // it is told no ad loaded.
        adContainer.inflateLayout(adConfig, layoutId)
        // poll returns null on an empty queue instead of throwing.
        val ad =
            nativeAds.poll()

        // Make sure that we always have an ad cached.
        if (nativeAds.size == 0 && adConfig.type != AdType.NativeExit) startLoad()
        // With no cached ad, the container is told the load failed; the refill started above may
        // serve a later attach.
        if (ad == null) {
            adContainer.onAdLoaded(false)
            return
        }
        val adViews = adContainer.adViews
        // The cast throws if adViews or its adView is null, so the inflated layout must provide a
        // NativeAdView.
        val adView = adViews?.adView as NativeAdView
        if (adViews?.mediaView != null) {
            adView.mediaView = adViews.mediaView as MediaView
        }
        if (adViews?.headlineView != null) {
            adViews.headlineView!!.text = ad.e()
            adView.headlineView = adViews.headlineView
        }
        if (adViews?.bodyView != null) {
            adViews.bodyView!!.text = ad.c()
            adView.bodyView = adViews.bodyView
        }
        // The icon view is hidden when the ad has no icon, and only registered on the NativeAdView
        // when it does.
        if (adViews?.iconView != null) {
            val iconView: View = adViews.iconView!!
            if (ad.f() != null) {
                iconView.visibility = View.VISIBLE
                val drawable = ad.f()?.b
                if (drawable != null) {
                    (adViews.iconView as? ImageView)?.setImageDrawable(
                        drawable
                    )
                }
                adView.iconView = iconView
            } else iconView.visibility = View.GONE
        }
        if (adViews?.callToActionView != null) {
            adViews.callToActionView!!.text = ad.d()
            adView.callToActionView = adViews.callToActionView
        }
        if (adViews?.adChoicesView != null) {
            adView.adChoicesView = adViews.adChoicesView as AdChoicesView
        }
        // The text is picked by which values exist: both g() and i() give the combined label, one
        // alone gives its own text, and neither falls back to b().
        if (adViews?.starRatingView != null) {
            if (ad.g() != null && ad.i() != null) {
                adViews.starRatingView!!.text = context.getString(
                    R.string.price_and_rating_label,
                    ad.g(), ad.i()
                )
            } else if (ad.g() != null) {
                adViews.starRatingView!!.text = ad.g()
            } else if (ad.i() != null) {
                adViews.starRatingView!!.text =
                    context.getString(R.string.rating_label, ad.i())
            } else {
                adViews.starRatingView!!.text = ad.b()
            }
            adView.starRatingView = adViews.starRatingView
        }
        // The ad is bound after all asset views are registered, so the NativeAdView knows every
        // view that shows ad content.
        adView.setNativeAd(ad)
        // Attaches a listener built with this ad to the container view, so it stays tied to the
        // view's attach and detach events.
        adContainer.containerView.addOnAttachStateChangeListener(AttachStateListener(ad, 4))
        adContainer.onAdLoaded(true)
    }

    /**
     * Only ads still queued are destroyed; ads already handed to containers are not in the queue.
     */
    override fun release() {
        isDestroyed = true
        // Call the destroy method when this NativeAdProvider is destroyed.
        nativeAds.forEach { it.a() }
        nativeAds.clear()
    }
}
