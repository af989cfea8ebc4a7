/*
 * Declares only abstract getters and setters, so a subclass supplies the storage. AdProviders
 * casts the manager to AppDependencies, so that is the expected subclass. The ad setup reads the
 * rotation config and network handles from it and sets initialized to record that setup has run.
 */
package admanager;

import ads.AdRotationConfig;

import ads.AdManager;
import applovin.AppLovinAdapterFactory;
import app.ads.AdMobProvider;
import assets.Assets;

/**
 * The ad manager as the main screen's ad setup sees it: the rotation lists, the assets holding the
 * ad unit ids, the two networks and whether setup ran. AppDependencies holds the values.
 */
public abstract class DefaultAdManager extends AdManager {
    public abstract AdRotationConfig getAdSourceConfig();

    public abstract void setAdSourceConfig(AdRotationConfig config);

    public abstract Assets getAssetsManager();

    public abstract AdMobProvider getAdMobProvider();

    public abstract void setAdMobProvider(AdMobProvider provider);

    public abstract AppLovinAdapterFactory getAppLovinAdapterFactory();

    public abstract void setAppLovinAdapterFactory(AppLovinAdapterFactory factory);

    public abstract boolean getInitialized();

    public abstract void setInitialized(boolean initialized);
}
