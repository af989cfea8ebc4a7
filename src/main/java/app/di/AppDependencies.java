package app.di;

import androidx.appcompat.widget.k4_2;

import ads.AdManager;

import ads2.AppLovinAdapterFactory;

import app.ads.AdMobProvider;

import assets.Assets;

/**
 * Holds app-wide dependencies. The ad slots it inherits from AdManager are filled in by
 * AssetsProviderFactory.
 */
public final class AppDependencies extends AdManager {

    public boolean adFree;
    public k4_2 appCompat;

    public final Assets assets;
    public AdMobProvider adMobProvider;
    public AppLovinAdapterFactory appLovinAdapterFactory;

    public AppDependencies(Assets assets) {
        super();
        n9.a_2.n(assets, "assets");
        this.assets = assets;
    }
}
