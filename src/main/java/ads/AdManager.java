package ads;

import androidx.fragment.app.d0_2;

import adrotation.AdRotator;
import app.ads2.AdTrigger;
import app.ads2.RandomAdShower;
import adview.AdView2;
import app.di.AppDependencies;

/**
 * Each field holds an object whose get() result is cast to the matching shower, trigger or
 * AdSettings. The getters below fail rather than return null when a field is unset.
 */
public abstract class AdManager {
    public oj.a_2 adSettings;
    public oj.a_2 banner;
    public oj.a_2 interstitial;
    public oj.a_2 rewarded;
    public oj.a_2 openApp;
    public oj.a_2 nativeAd;
    public oj.a_2 nativeAdExit;
    public oj.a_2 nativeAdBanner;

    /**
     * With withAppFlag, the app-level adsEnabled must also be true. The cast only succeeds when
     * this object is an AppDependencies.
     */
    public final boolean isAdEnabled(boolean withAppFlag) {
        return withAppFlag
                ? ((AppDependencies) this).adsEnabled && ((AdSettings) getAdSettings().get()).isEnabled()
                : ((AdSettings) getAdSettings().get()).isEnabled();
    }

    /**
     * An unset field is passed by name to n9.a_2.S and the method ends with a throw, so it never
     * returns null.
     */
    public final oj.a_2 getAdSettings() {
        oj.a_2 provider = this.adSettings;
        if (provider != null) {
            return provider;
        }
        n9.a_2.S("adSettings");
        throw null;
    }

    public final oj.a_2 getInterstitial() {
        oj.a_2 provider = this.interstitial;
        if (provider != null) {
            return provider;
        }
        n9.a_2.S("interstitial");
        throw null;
    }

    public final oj.a_2 getNativeAdExit() {
        oj.a_2 provider = this.nativeAdExit;
        if (provider != null) {
            return provider;
        }
        n9.a_2.S("nativeAdExit");
        throw null;
    }

    public final void preloadExitAd() {
        AdTrigger adTrigger = (AdTrigger) getNativeAdExit().get();
        boolean enabled = adTrigger.adSettings.isEnabled();
        AdRotator rotator = adTrigger.rotator;
        // only preload when ads are enabled and nothing is ready yet
        if (enabled && !rotator.isReady()) {
            AdSettings settings = adTrigger.adSettings;
            if (settings.isEnabled()) {
                rotator.preload(settings);
            }
        }
    }

    /**
     * Returns false without touching the exit ad when ads are off at either level.
     */
    public final boolean showExitAd(AdView2 adView2) {
        if (!isAdEnabled(true)) {
            return false;
        }
        return ((AdTrigger) getNativeAdExit().get()).show(adView2);
    }

    /**
     * Does nothing when ads are disabled. i10 is passed to the shower unchanged.
     */
    public final void showInterstitial(int i10, d0_2 activity) {
        if (!isAdEnabled(true)) {
            return;
        }
        ((RandomAdShower) getInterstitial().get()).show(i10, activity);
    }

}
