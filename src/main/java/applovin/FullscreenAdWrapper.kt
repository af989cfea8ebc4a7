/*
 * Wraps an AppLovin MAX interstitial ad (adType 0) or rewarded ad (any other adType) behind the
 * AdInstance calls. The MAX ad object needs an Activity, so creation from another context is
 * deferred. In that case pendingLoad is set and isReady reports true, and the next attach creates
 * the ad from its container and starts loading. Only the application context is kept, and release
 * drops it together with the ad.
 */
package applovin

import android.app.Activity
import android.content.Context

import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd

import ads.AdConfig
import ads.AdInstance

import app.ads.AdRetryCallback

class FullscreenAdWrapper(context: Context, private val config: AdConfig, private val adType: Int) : AdInstance() {

    /**
     * Holds the application context rather than the Activity, and is cleared on release.
     */
    private var context: Context? = null

    @JvmField var retryAttempt: Double = 0.0

    @JvmField var ad: Any? = null

    private var pendingLoad: Boolean = false

    init {
        init(context)
    }

    private fun init(context: Context) {
        this.context = context.applicationContext
        createAd(context)
    }

    private fun createAd(context: Context) {
        when (adType) {
            // interstitial
            0 -> {
                if (context is Activity) {
                    val interstitialAd = MaxInterstitialAd(config.adId, context)
                    interstitialAd.setListener(InterstitialAdListener(this, 0))
                    this.ad = interstitialAd
                } else {
                    pendingLoad = true
                }
            }
            else -> {
                // The rewarded branch keeps an existing ad and builds one only while ad is null;
                // getInstance returns the shared rewarded ad for that ad unit.
                if (this.ad == null) {
                    if (context is Activity) {
                        val ad = MaxRewardedAd.getInstance(config.adId, context)
                        ad?.setListener(RewardListener(this))
                        this.ad = ad
                    } else {
                        pendingLoad = true
                    }
                }
            }
        }
    }

    override fun release() {
        when (adType) {
            0 -> {
                context = null
                (ad as? MaxInterstitialAd)?.destroy()
                // With ad null, later startLoad and show calls do nothing because of the safe
                // casts.
                ad = null
            }
            else -> {
                context = null
                (ad as? MaxRewardedAd)?.destroy()
                ad = null
            }
        }
    }

    override fun startLoad() {
        when (adType) {
            0 -> {
                (ad as? MaxInterstitialAd)?.loadAd()
            }
            else -> {
                (ad as? MaxRewardedAd)?.loadAd()
            }
        }
    }

    override fun getConfig(): AdConfig {
        return config
    }

    override fun isReady(): Boolean {
        return when (adType) {
            // A pending ad counts as ready, so callers go on to attach, where it gets created.
            0 -> (ad as? MaxInterstitialAd)?.isReady == true || pendingLoad
            else -> (ad as? MaxRewardedAd)?.isReady == true || pendingLoad
        }
    }

    override fun attach(container: Any, callback: AdRetryCallback?, args: Map<*, *>?) {
        when (adType) {
            0 -> {
                // A non-Activity container leaves the ad uncreated, since createAd only sets
                // pendingLoad again.
                if (pendingLoad) {
                    pendingLoad = false
                    // The kept context is the application's, so an Activity container creates the ad.
                    createAd(container as? Activity ?: context as Context)
                    startLoad()
                }
                if ((ad as? MaxInterstitialAd)?.isReady == true) {
                    (ad as? MaxInterstitialAd)?.showAd()
                } else {
                    // If the ad is not ready, a load is started so a later attach can show it; the
                    // rewarded branch below does not do this.
                    startLoad()
                }
            }
            else -> {
                if (pendingLoad) {
                    pendingLoad = false
                    // The kept context is the application's, so an Activity container creates the ad.
                    createAd(container as? Activity ?: context as Context)
                    startLoad()
                }
                // Before showing, the listener set at creation is replaced by one that carries
                // this call's callback.
                if ((ad as? MaxRewardedAd)?.isReady == true) {
                    (ad as? MaxRewardedAd)?.setListener(RewardedAdCallback(this, callback))
                    (ad as? MaxRewardedAd)?.showAd()
                }
            }
        }
    }
}
