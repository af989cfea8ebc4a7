package ads;

import androidx.fragment.app.FragmentActivity;

import adrotation.AdRotator;
import adunits.OpenAppAdShower;
import adunits.RewardedAdShower;
import app.ads2.AdShower;
import app.ads2.AdTrigger;
import app.ads2.RandomAdShower;
import adview.NativeAdDisplay;
import app.di.AppDependencies;

/**
 * Each field holds an object whose get() result is cast to the matching shower, trigger or
 * AdSettings. The getters below fail rather than return null when a field is unset.
 */
public abstract class AdManager {
    public oj.a_2<AdSettings> adSettings;
    public oj.a_2<AdShower> banner;
    public oj.a_2<RandomAdShower> interstitial;
    public oj.a_2<RewardedAdShower> rewarded;
    public oj.a_2<OpenAppAdShower> openApp;
    public oj.a_2<AdTrigger> nativeAd;
    public oj.a_2<AdTrigger> nativeAdExit;
    public oj.a_2<AdTrigger> nativeAdBanner;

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
        boolean enabled = adTrigger.adManager.isEnabled();
        AdRotator rotator = adTrigger.rotator;
        // only preload when ads are enabled and nothing is ready yet
        if (enabled && !rotator.isReady()) {
            AdSettings settings = adTrigger.adManager;
            if (settings.isEnabled()) {
                rotator.preload(settings);
            }
        }
    }

    /**
     * Returns false without touching the exit ad when ads are off at either level.
     */
    public final boolean showExitAd(NativeAdDisplay adView) {
        if (!isAdEnabled(true)) {
            return false;
        }
        return ((AdTrigger) getNativeAdExit().get()).tryShowAd(adView);
    }

    /**
     * Does nothing when ads are disabled. i10 is passed to the shower unchanged.
     */
    public final void showInterstitial(int i10, FragmentActivity activity) {
        if (!isAdEnabled(true)) {
            return;
        }
        ((RandomAdShower) getInterstitial().get()).maybeShowAd(i10, activity);
    }

    /** isAdEnabled under the name the banner views use. */
    public final boolean canShowAds(boolean withAppFlag) {
        return isAdEnabled(withAppFlag);
    }

    /** Shows a native banner ad in adView, as showExitAd does for the exit slot. */
    public final boolean showAdView(NativeAdDisplay adView) {
        if (!isAdEnabled(true)) {
            return false;
        }
        oj.a_2<AdTrigger> provider = nativeAdBanner;
        if (provider == null) {
            n9.a_2.S("nativeAdBanner");
            throw null;
        }
        return provider.get().tryShowAd(adView);
    }

    /** A promotion dialog closed without result: get the exit ad ready. */
    public final void onDialogClosed() {
        preloadExitAd();
    }
}
