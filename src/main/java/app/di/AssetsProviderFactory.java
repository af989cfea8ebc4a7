/*
 * Dagger factory that keeps nine providers and turns them into an ad manager on each request. The
 * assets value is the only one passed to the AppDependencies constructor. The interstitial,
 * rewarded, open-app, banner, the three native formats and the ad settings are each stored on an
 * AdManager field as a Lazy handle. A DoubleCheck.lazy wrapper calls its provider on first use and
 * caches that value. Each get() creates fresh wrappers, so that caching applies to one built
 * manager and is not shared between them.
 */
package app.di;

import ads.AdManager;

import assets.Assets;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

/**
 * Builds a new AppDependencies on every get() call. The assets provider is read at once; the other
 * eight are only passed through DoubleCheck.lazy.
 */
public final class AssetsProviderFactory implements Factory {

    public final Provider assetsProvider;
    public final Provider interstitialProvider;
    public final Provider rewardedProvider;
    public final Provider openAppProvider;
    public final Provider bannerProvider;
    public final Provider nativeAdProvider;
    public final Provider nativeAdExitProvider;
    public final Provider nativeAdBannerProvider;
    public final Provider adSettingsProvider;

    /**
     * The nine providers are stored without null checks; a null one fails only when get() or a
     * lazy handle uses it.
     */
    public AssetsProviderFactory(
            Provider assetsProvider,
            Provider interstitialProvider,
            Provider rewardedProvider,
            Provider openAppProvider,
            Provider bannerProvider,
            Provider nativeAdProvider,
            Provider nativeAdExitProvider,
            Provider nativeAdBannerProvider,
            Provider adSettingsProvider) {

        this.assetsProvider = assetsProvider;
        this.interstitialProvider = interstitialProvider;
        this.rewardedProvider = rewardedProvider;
        this.openAppProvider = openAppProvider;
        this.bannerProvider = bannerProvider;
        this.nativeAdProvider = nativeAdProvider;
        this.nativeAdExitProvider = nativeAdExitProvider;
        this.nativeAdBannerProvider = nativeAdBannerProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {

        // A provider that yields something other than Assets throws ClassCastException here,
        // before any manager is built.
        Assets assets = (Assets) assetsProvider.get();
        // Typed as AdManager because the lazy fields written below belong to that type, which
        // AppDependencies inherits through DefaultAdManager.
        AdManager provider = new AppDependencies(assets);
        provider.interstitial = DoubleCheck.lazy(interstitialProvider);
        provider.rewarded = DoubleCheck.lazy(rewardedProvider);
        provider.openApp = DoubleCheck.lazy(openAppProvider);
        provider.banner = DoubleCheck.lazy(bannerProvider);
        provider.nativeAd = DoubleCheck.lazy(nativeAdProvider);
        provider.nativeAdExit = DoubleCheck.lazy(nativeAdExitProvider);
        provider.nativeAdBanner = DoubleCheck.lazy(nativeAdBannerProvider);
        provider.adSettings = DoubleCheck.lazy(adSettingsProvider);
        return provider;
    }
}
