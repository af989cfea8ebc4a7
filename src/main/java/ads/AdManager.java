/*
 * Holds the lazily provided ad settings and one shower or trigger per ad slot, and gates each show
 * call on whether ads are enabled. The fields are assigned from outside, and the getters throw an
 * uninitialized-property exception while a field is still null. isAdEnabled casts this to
 * AppDependencies to read the app-level adsEnabled flag, so that path fails with a
 * ClassCastException on any other subclass. Exit and banner native ads go through
 * AdTrigger.tryShowAd, and interstitials go through RandomAdShower.maybeShowAd.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import adrotation.AdRotator;
import adunits.OpenAppAdShower;
import adunits.RewardedAdShower;
import app.ads.AdShower;
import app.ads.AdTrigger;
import app.ads.RandomAdShower;
import adview.NativeAdDisplay;
import app.di.AppDependencies;
import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;

public abstract class AdManager {
    public Lazy<AdSettings> adSettings;
    public Lazy<AdShower> banner;
    public Lazy<RandomAdShower> interstitial;
    public Lazy<RewardedAdShower> rewarded;
    public Lazy<OpenAppAdShower> openApp;
    public Lazy<AdTrigger> nativeAd;
    public Lazy<AdTrigger> nativeAdExit;
    public Lazy<AdTrigger> nativeAdBanner;

    public final boolean isAdEnabled(boolean withAppFlag) {
        // With withAppFlag true, both the app flag and the settings must be enabled; with false,
        // only the settings count.
        return withAppFlag
                ? ((AppDependencies) this).adsEnabled && ((AdSettings) getAdSettings().get()).isEnabled()
                : ((AdSettings) getAdSettings().get()).isEnabled();
    }

    /**
     * An unset field is passed by name to Intrinsics.throwUninitializedPropertyAccessException and the method ends with a throw, so it never
     * returns null.
     */
    public final Lazy getAdSettings() {
        Lazy provider = this.adSettings;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adSettings");
        throw null;
    }

    public final Lazy getInterstitial() {
        Lazy provider = this.interstitial;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitial");
        throw null;
    }

    public final Lazy getNativeAdExit() {
        Lazy provider = this.nativeAdExit;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nativeAdExit");
        throw null;
    }

    /**
     * Resolving the exit trigger's Lazy is enough to create it, even when preload is then skipped.
     */
    public final void preloadExitAd() {
        AdTrigger adTrigger = (AdTrigger) getNativeAdExit().get();
        boolean enabled = adTrigger.adManager.isEnabled();
        AdRotator rotator = adTrigger.rotator;
        // only preload when ads are enabled and nothing is ready yet
        if (enabled && !rotator.isReady()) {
            // The trigger's adManager field holds the AdSettings passed to preload; enabled is
            // checked again on this same object just before preloading.
            AdSettings settings = adTrigger.adManager;
            if (settings.isEnabled()) {
                rotator.preload(settings);
            }
        }
    }

    public final boolean showExitAd(NativeAdDisplay adView) {
        // Returns false without resolving the exit trigger when ads are off.
        if (!isAdEnabled(true)) {
            return false;
        }
        return ((AdTrigger) getNativeAdExit().get()).tryShowAd(adView);
    }

    /**
     * i10 is passed unchanged to maybeShowAd; nothing is resolved when ads are disabled.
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
        // Reads the field directly instead of through a getter, and throws the same way when it is
        // unset.
        Lazy<AdTrigger> provider = nativeAdBanner;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdBanner");
            throw null;
        }
        return provider.get().tryShowAd(adView);
    }

    /** A promotion dialog closed without result: get the exit ad ready. */
    public final void onDialogClosed() {
        preloadExitAd();
    }
}
