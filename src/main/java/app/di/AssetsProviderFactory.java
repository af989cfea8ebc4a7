package app.di;

import ads.AdManager;

import assets.Assets;

/**
 * Builds a new AppDependencies on every get() call. The assets provider is read at once; the other
 * eight are only passed through rj.a_2.a.
 */
public final class AssetsProviderFactory implements rj.b_2 {

    public final rk.a_2 assetsProvider;
    public final rk.a_2 interstitialProvider;
    public final rk.a_2 rewardedProvider;
    public final rk.a_2 openAppProvider;
    public final rk.a_2 bannerProvider;
    public final rk.a_2 nativeAdProvider;
    public final rk.a_2 nativeAdExitProvider;
    public final rk.a_2 nativeAdBannerProvider;
    public final rk.a_2 adSettingsProvider;

    /**
     * Arguments must come in the same order as the fields. All nine are stored as given.
     */
    public AssetsProviderFactory(
            rk.a_2 assetsProvider,
            rk.a_2 interstitialProvider,
            rk.a_2 rewardedProvider,
            rk.a_2 openAppProvider,
            rk.a_2 bannerProvider,
            rk.a_2 nativeAdProvider,
            rk.a_2 nativeAdExitProvider,
            rk.a_2 nativeAdBannerProvider,
            rk.a_2 adSettingsProvider) {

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

        // The constructor needs Assets, so this is the only provider read here.
        Assets assets = (Assets) assetsProvider.get();
        // The variable is typed as AdManager because the ad slots set below are declared on it.
        AdManager provider = new AppDependencies(assets);
        provider.interstitial = rj.a_2.a(interstitialProvider);
        provider.rewarded = rj.a_2.a(rewardedProvider);
        provider.openApp = rj.a_2.a(openAppProvider);
        provider.banner = rj.a_2.a(bannerProvider);
        provider.nativeAd = rj.a_2.a(nativeAdProvider);
        provider.nativeAdExit = rj.a_2.a(nativeAdExitProvider);
        provider.nativeAdBanner = rj.a_2.a(nativeAdBannerProvider);
        provider.adSettings = rj.a_2.a(adSettingsProvider);
        return provider;
    }
}
