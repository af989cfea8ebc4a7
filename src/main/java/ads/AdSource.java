/*
 * Base for an ad network adapter that creates one ad instance per configured slot and registers it
 * with that slot's rotator in the AdManager. initialize is the entry point: it checks the settings
 * and the enabled-source list, calls init while the initialized flag is false, and then calls
 * setupAds. setupAds matches getName() against each rotation list, builds an AdConfig for the
 * slot's type from the curated map, passes it to the matching create method, adds the result to
 * the rotator, and then sets the rotator's source order from the same list. Subclasses supply the
 * name, init and the create methods.
 */
package ads;

import android.content.Context;


import app.ads.AdShower;
import app.ads.AdTrigger;
import adunits.OpenAppAdShower;
import app.ads.RandomAdShower;
import adunits.RewardedAdShower;
import app.di.AppDependencies;
import reporting.ErrorReporter;

import com.code.app.view.main.MainActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;

public abstract class AdSource {
    public boolean initialized;

    /**
     * Passing true makes initialize skip init and go straight to setupAds.
     */
    public AdSource(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Runs only when ads are enabled and adRotation.enabledSources lists this source. Failures in init or
     * setupAds are reported and swallowed.
     */
    public static void initialize(AdSource adSource, MainActivity mainActivity, AdSettings adSettings, HashMap curatedAds, AdRotationConfig adRotation, AppDependencies appDependencies) {
        try {
            // appDependencies is the AdManager whose slots setupAds fills; the name must match an
            // entry in enabledSources exactly.
            if (adSettings.isEnabled() && adRotation.enabledSources.contains(adSource.getName())) {
                try {
                    // On a later initialize call, init is skipped but setupAds runs again and
                    // calls addInstance once more for each listed slot.
                    if (!adSource.initialized) {
                        adSource.init(mainActivity, curatedAds);
                    }
                    adSource.setupAds(mainActivity, adRotation, curatedAds, appDependencies);
                } catch (Throwable e) {
                    to.a_2.a.getClass();
                    ErrorReporter.report();
                }
                // Set even when init or setupAds threw, so a failed init is not retried on the
                // next call.
                adSource.initialized = true;
            }
        } catch (Throwable e) {
            // Reached when isEnabled, the source-list check or getName throws.
            to.a_2.a.getClass();
            ErrorReporter.report();
        }
    }

    /**
     * Receives the MainActivity as the context, together with the same curated map the configs
     * read.
     */
    public abstract void init(Context context, HashMap curatedAds);

    /**
     * The second config is for MRec and is null unless hasMRec returns true.
     */
    public abstract AdInstance createBanner(Context context, AdConfig adConfig, AdConfig adConfig2);

    public abstract String getName();

    /**
     * Each rotation list feeds one slot: rewarded, fullscreen the interstitial, appOpen, banner,
     * nativeDetails both native slots, nativeBanner. Every slot has its own try, so one failing slot does not stop
     * the rest.
     */
    public void setupAds(Context context, AdRotationConfig adRotation, HashMap curatedAds, AdManager adManager) {
        ((AdSettings) adManager.getAdSettings().get()).getClass();
        // Each slot reads its Lazy field and throws through
        // throwUninitializedPropertyAccessException when the field is unset. That throw lands in
        // the slot's own catch and is reported, so an unassigned slot skips only itself.
        if (adRotation.rewarded.contains(getName())) {
            try {
                Lazy rewarded = adManager.rewarded;
                if (rewarded == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewarded");
                    throw null;
                }
                ((RewardedAdShower) rewarded.get()).rotator.addInstance(createRewarded(context, new AdConfig(context, curatedAds, getName(), AdType.Rewarded)));
                // The order is set from the whole rotation list, not just this source, so each
                // source listed for a slot sets the same order again.
                Lazy rewarded2 = adManager.rewarded;
                if (rewarded2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewarded");
                    throw null;
                }
                ((RewardedAdShower) rewarded2.get()).rotator.setSourceOrder(adRotation.rewarded);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
        // The interstitial slot goes through getInterstitial, which throws the same way when its
        // field is unset.
        if (adRotation.fullscreen.contains(getName())) {
            try {
                ((RandomAdShower) adManager.getInterstitial().get()).rotator.addInstance(createInterstitial(context, new AdConfig(context, curatedAds, getName(), AdType.Fullscreen)));
                ((RandomAdShower) adManager.getInterstitial().get()).rotator.setSourceOrder(adRotation.fullscreen);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
        // App-open instances read their keys with type OpenApp, for example "net_openapp_id".
        if (adRotation.appOpen.contains(getName())) {
            try {
                Lazy openApp = adManager.openApp;
                if (openApp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("openApp");
                    throw null;
                }
                ((OpenAppAdShower) openApp.get()).rotator.addInstance(createOpenApp(context, new AdConfig(context, curatedAds, getName(), AdType.OpenApp)));
                Lazy openApp2 = adManager.openApp;
                if (openApp2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("openApp");
                    throw null;
                }
                ((OpenAppAdShower) openApp2.get()).rotator.setSourceOrder(adRotation.appOpen);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
        // The banner instance gets a Banner config and, when hasMRec is true, an MRec config from
        // the same map, so source "net" reads both "net_banner_id" and "net_mrec_id".
        if (adRotation.banner.contains(getName())) {
            try {
                Lazy banner = adManager.banner;
                if (banner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("banner");
                    throw null;
                }
                ((AdShower) banner.get()).rotator
                        .addInstance(createBanner(context, new AdConfig(context, curatedAds, getName(), AdType.Banner),
                        hasMRec() ? new AdConfig(context, curatedAds, getName(), AdType.MRec) : null));
                Lazy banner2 = adManager.banner;
                if (banner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("banner");
                    throw null;
                }
                ((AdShower) banner2.get()).rotator.setSourceOrder(adRotation.banner);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
        // List nativeDetails fills two slots with separate instances: NativeDetails for nativeAd and
        // NativeExit for nativeAdExit.
        if (adRotation.nativeDetails.contains(getName())) {
            // The nativeAd instance reads its keys with type NativeDetails.
            try {
                Lazy nativeAd = adManager.nativeAd;
                if (nativeAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                    throw null;
                }
                ((AdTrigger) nativeAd.get()).rotator.addInstance(createNative(context, new AdConfig(context, curatedAds, getName(), AdType.NativeDetails)));
                Lazy nativeAd2 = adManager.nativeAd;
                if (nativeAd2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nativeAd");
                    throw null;
                }
                ((AdTrigger) nativeAd2.get()).rotator.setSourceOrder(adRotation.nativeDetails);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
            // This try is separate, so a failure in the nativeAd slot still lets the exit slot
            // register its own NativeExit instance with the same source order.
            try {
                ((AdTrigger) adManager.getNativeAdExit().get()).rotator.addInstance(createNative(context, new AdConfig(context, curatedAds, getName(), AdType.NativeExit)));
                ((AdTrigger) adManager.getNativeAdExit().get()).rotator.setSourceOrder(adRotation.nativeDetails);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
        // This slot uses createNativeBanner rather than createNative.
        if (adRotation.nativeBanner.contains(getName())) {
            try {
                Lazy nativeAdBanner = adManager.nativeAdBanner;
                if (nativeAdBanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nativeAdBanner");
                    throw null;
                }
                ((AdTrigger) nativeAdBanner.get()).rotator.addInstance(createNativeBanner(context, new AdConfig(context, curatedAds, getName(), AdType.NativeBanner)));
                Lazy nativeAdBanner2 = adManager.nativeAdBanner;
                if (nativeAdBanner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nativeAdBanner");
                    throw null;
                }
                ((AdTrigger) nativeAdBanner2.get()).rotator.setSourceOrder(adRotation.nativeBanner);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
    }

    /**
     * Each create method receives a config already filled for its slot's type; the result is added
     * to the rotator without a null check.
     */
    public abstract AdInstance createInterstitial(Context context, AdConfig adConfig);

    public abstract AdInstance createNativeBanner(Context context, AdConfig adConfig);

    public abstract AdInstance createNative(Context context, AdConfig adConfig);

    public abstract AdInstance createOpenApp(Context context, AdConfig adConfig);

    public abstract AdInstance createRewarded(Context context, AdConfig adConfig);

    /**
     * Returns false by default, so createBanner gets a null second config unless a subclass
     * overrides this.
     */
    public boolean hasMRec() {
        return false;
    }
}
