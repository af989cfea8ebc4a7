/*
 * Holds the ad setup state: the assets, the ad source config, the AdMob provider, the AppLovin
 * adapter factory and an initialized flag. Each value can be reached through an overridden
 * DefaultAdManager accessor and through a second alias, and both read and write the same field.
 * Only assets is set by the constructor; the others stay null or false until a setter fills them.
 */
package app.di;

import ads.AdRotationConfig;

import admanager.DefaultAdManager;

import applovin.AppLovinAdapterFactory;

import app.ads.AdMobProvider;

import assets.Assets;
import kotlin.jvm.internal.Intrinsics;

public final class AppDependencies extends DefaultAdManager {

    public boolean adFree;
    public AdRotationConfig appCompat;

    public final Assets assets;
    public AdMobProvider adMobProvider;
    public AppLovinAdapterFactory appLovinAdapterFactory;
    // Set once the ad networks are set up for the main screen (the ad setup calls it initialized,
    // the main screen isInitialized); isAdEnabled(true) asks it.
    public boolean adsEnabled;

    public AppDependencies(Assets assets) {
        super();
        // A null assets argument throws here, so every instance holds non-null assets.
        Intrinsics.checkNotNullParameter(assets, "assets");
        this.assets = assets;
    }

    // The same values under the names the main screen and the ad setup use.
    @Override
    public AdRotationConfig getAdSourceConfig() { return appCompat; }

    @Override
    public void setAdSourceConfig(AdRotationConfig config) { appCompat = config; }

    /**
     * Reads the same appCompat field as getAdSourceConfig, so a value stored through
     * setAdSourceConfig shows up here.
     */
    public AdRotationConfig getResolvedAdManager() { return appCompat; }

    @Override
    public Assets getAssetsManager() { return assets; }

    @Override
    public AdMobProvider getAdMobProvider() { return adMobProvider; }

    @Override
    public void setAdMobProvider(AdMobProvider provider) { adMobProvider = provider; }

    /**
     * getUser and setUser are a second pair of accessors on adMobProvider and match
     * getAdMobProvider and setAdMobProvider.
     */
    public AdMobProvider getUser() { return adMobProvider; }

    public void setUser(AdMobProvider provider) { adMobProvider = provider; }

    @Override
    public AppLovinAdapterFactory getAppLovinAdapterFactory() { return appLovinAdapterFactory; }

    @Override
    public void setAppLovinAdapterFactory(AppLovinAdapterFactory factory) { appLovinAdapterFactory = factory; }

    /**
     * getRemoteConfig and setRemoteConfig read and write appLovinAdapterFactory, the same field as
     * the AppLovin accessors above.
     */
    public AppLovinAdapterFactory getRemoteConfig() { return appLovinAdapterFactory; }

    public void setRemoteConfig(AppLovinAdapterFactory factory) { appLovinAdapterFactory = factory; }

    @Override
    public boolean getInitialized() { return adsEnabled; }

    /**
     * Returns the same flag as getInitialized, which setInitialized writes.
     */
    public boolean isInitialized() { return adsEnabled; }

    @Override
    public void setInitialized(boolean initialized) { adsEnabled = initialized; }
}
