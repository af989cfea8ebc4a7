/*
 * Runs one of two no-argument actions for MainActivity, chosen by the integer given at
 * construction. Branch 0 returns the app component's ad manager from its provider. Any other value
 * loads the app config and, if ads are enabled, builds an ad rotation config from it and starts
 * the providers named there on the main component, cast to DefaultAdManager. It then asks the
 * exit-native, interstitial and app-open holders to load and finally loads the banner. Everything
 * after the config load is skipped when ads are disabled, and this branch returns Unit.
 */
package norvolio

import admanager.DefaultAdManager
import app.ads.AdMobProvider
import ads.AdProviders
import ads.AdRotationConfig
import applovin.AppLovinAdapterFactory
import com.quatera.lib.DefaultBannerAdDisplayView
import com.code.app.view.main.MainActivity
import com.code.app.view.main.utils.AppAssetsManager
import com.code.domain.app.model.AppConfig
import kotlin.jvm.internal.Lambda
import app.wallpaper.WallpaperHelper

internal class MainAdInitLambda(
    private val activity: MainActivity,
    private val i: Int
) : Lambda<Any?>(0), () -> Any? {
    
    override fun invoke(): Any? {
        when (i) {
            0 -> {
                return com.code.app.utils.AppUtils.appComponent(activity).adManager.get()
            }
            else -> {
                WallpaperHelper.loadAppConfig(activity)

                if (activity.mainComponent.adSettings.get().isAdEnabled()) {
                    val defaultConfig = AppConfig()
                    val appConfig = WallpaperHelper.loadAppConfig(null)
                    val mainComponent = activity.mainComponent
                    // Each source list takes the loaded config's value, then the value from a
                    // default-constructed AppConfig, then an empty list, so no list passed here is
                    // null.
                    val adSourceConfig = AdRotationConfig(
                        appConfig.enabledAdSources ?: defaultConfig.enabledAdSources ?: ArrayList<String>(),
                        appConfig.bannerAdSources ?: defaultConfig.bannerAdSources ?: ArrayList<String>(),
                        appConfig.fullscreenAdSources ?: defaultConfig.fullscreenAdSources ?: ArrayList<String>(),
                        appConfig.nativeDetailsAdSources ?: defaultConfig.nativeDetailsAdSources ?: ArrayList<String>(),
                        appConfig.nativeBannerAdSources ?: defaultConfig.nativeBannerAdSources ?: ArrayList<String>(),
                        appConfig.appOpenAdSources ?: defaultConfig.appOpenAdSources ?: ArrayList<String>()
                    )
                    // The main component itself is cast to DefaultAdManager; a component of any
                    // other type throws ClassCastException here.
                    val adManager = mainComponent as DefaultAdManager
                    // Enablement is checked again through the manager's own settings; if this
                    // check fails, only provider setup is skipped and the loads below still run.
                    if (adManager.adSettings.get().isAdEnabled()) {
                        adManager.adSourceConfig = adSourceConfig
                        val assets = (adManager.assetsManager as AppAssetsManager).loadAssets()
                        // Providers start only when their exact, case-sensitive name is in the enabledSources
                        // list. Both providers may start.
                        if (adSourceConfig.enabledSources.contains("admob")) {
                            val adMobProvider = AdMobProvider()
                            adManager.adMobProvider = adMobProvider
                            AdProviders.initialize(
                                adMobProvider, activity, adManager.adSettings.get(), assets, adSourceConfig, adManager)
                        }
                        if (adSourceConfig.enabledSources.contains("applovin")) {
                            val appLovinAdapterFactory = AppLovinAdapterFactory()
                            adManager.appLovinAdapterFactory = appLovinAdapterFactory
                            AdProviders.initialize(
                                appLovinAdapterFactory, activity, adManager.adSettings.get(), assets, adSourceConfig, adManager)
                        }
                        // The flag is set even when neither provider name was listed.
                        adManager.initialized = true
                    }

                    // Each holder checks its own enabled flag before loading, so one can load
                    // while another does not.
                    activity.mainComponent.nativeAdExit.get().also { adTrigger ->
                        if(adTrigger.adManager.isAdEnabled())
                            adTrigger.rotator.load(adTrigger.adManager)
                    }

                    activity.mainComponent.interstitial.get().also { adShower ->
                        if(adShower.adManager.isAdEnabled())
                            adShower.rotator.load(adShower.adManager)
                    }

                    activity.mainComponent.openApp.get().also { adShower ->
                        if(adShower.adSettings.isAdEnabled())
                            adShower.loader.load(adShower.adSettings)
                    }

                    (activity.bannerBinding!!.adView as DefaultBannerAdDisplayView).loadBanner(
                        activity.mainComponent)
                }
                return Unit
            }
        }
    }
}
