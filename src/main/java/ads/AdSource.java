package ads;

import android.content.Context;


import app.ads2.AdShower;
import app.ads2.AdTrigger;
import adunits.OpenAppAdShower;
import app.ads2.RandomAdShower;
import adunits.RewardedAdShower;
import app.di.AppDependencies;
import reporting.ErrorReporter;

import com.code.app.view.main.MainActivity;

import java.util.HashMap;

/**
 * One ad network. For each ad slot whose rotation list names this source, it adds one instance to
 * that slot's rotator.
 */
public abstract class AdSource {
    public boolean initialized;

    public AdSource(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Runs only when ads are enabled and adRotation.enabledSources lists this source. Failures in init or
     * setupAds are reported and swallowed.
     */
    public static void initialize(AdSource adSource, MainActivity mainActivity, AdSettings adSettings, HashMap curatedAds, AdRotationConfig adRotation, AppDependencies appDependencies) {
        try {
            if (adSettings.isEnabled() && adRotation.enabledSources.contains(adSource.getName())) {
                try {
                    if (!adSource.initialized) {
                        adSource.init(mainActivity, curatedAds);
                    }
                    adSource.setupAds(mainActivity, adRotation, curatedAds, appDependencies);
                } catch (Throwable e) {
                    to.a_2.a.getClass();
                    ErrorReporter.report();
                }
                // This is set even when init or setupAds threw, so a failed init is not retried on
                // later calls.
                adSource.initialized = true;
            }
        } catch (Throwable e) {
            to.a_2.a.getClass();
            ErrorReporter.report();
        }
    }

    public abstract void init(Context context, HashMap curatedAds);

    public abstract AdInstance createBanner(Context context, AdConfig adConfig, AdConfig adConfig2);

    public abstract String getName();

    /**
     * Each rotation list feeds one slot: rewarded, fullscreen the interstitial, appOpen, banner,
     * nativeDetails both native slots, nativeBanner. Every slot has its own try, so one failing slot does not stop
     * the rest.
     */
    public void setupAds(Context context, AdRotationConfig adRotation, HashMap curatedAds, AdManager adManager) {
        ((AdSettings) adManager.getAdSettings().get()).getClass();
        if (adRotation.rewarded.contains(getName())) {
            try {
                oj.a_2 rewarded = adManager.rewarded;
                if (rewarded == null) {
                    n9.a_2.S("rewarded");
                    throw null;
                }
                ((RewardedAdShower) rewarded.get()).rotator.addInstance(createRewarded(context, new AdConfig(context, curatedAds, getName(), AdType.Rewarded)));
                oj.a_2 rewarded2 = adManager.rewarded;
                if (rewarded2 == null) {
                    n9.a_2.S("rewarded");
                    throw null;
                }
                ((RewardedAdShower) rewarded2.get()).rotator.setSourceOrder(adRotation.rewarded);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
        if (adRotation.fullscreen.contains(getName())) {
            try {
                ((RandomAdShower) adManager.getInterstitial().get()).rotator.addInstance(createInterstitial(context, new AdConfig(context, curatedAds, getName(), AdType.Fullscreen)));
                ((RandomAdShower) adManager.getInterstitial().get()).rotator.setSourceOrder(adRotation.fullscreen);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
        if (adRotation.appOpen.contains(getName())) {
            try {
                oj.a_2 openApp = adManager.openApp;
                if (openApp == null) {
                    n9.a_2.S("openApp");
                    throw null;
                }
                ((OpenAppAdShower) openApp.get()).rotator.addInstance(createOpenApp(context, new AdConfig(context, curatedAds, getName(), AdType.OpenApp)));
                oj.a_2 openApp2 = adManager.openApp;
                if (openApp2 == null) {
                    n9.a_2.S("openApp");
                    throw null;
                }
                ((OpenAppAdShower) openApp2.get()).rotator.setSourceOrder(adRotation.appOpen);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
        // The MRec config is built only when hasMRec is true. Otherwise createBanner receives null
        // as its second config.
        if (adRotation.banner.contains(getName())) {
            try {
                oj.a_2 banner = adManager.banner;
                if (banner == null) {
                    n9.a_2.S("banner");
                    throw null;
                }
                ((AdShower) banner.get()).rotator
                        .addInstance(createBanner(context, new AdConfig(context, curatedAds, getName(), AdType.Banner),
                        hasMRec() ? new AdConfig(context, curatedAds, getName(), AdType.MRec) : null));
                oj.a_2 banner2 = adManager.banner;
                if (banner2 == null) {
                    n9.a_2.S("banner");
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
            try {
                oj.a_2 nativeAd = adManager.nativeAd;
                if (nativeAd == null) {
                    n9.a_2.S("nativeAd");
                    throw null;
                }
                ((AdTrigger) nativeAd.get()).rotator.addInstance(createNative(context, new AdConfig(context, curatedAds, getName(), AdType.NativeDetails)));
                oj.a_2 nativeAd2 = adManager.nativeAd;
                if (nativeAd2 == null) {
                    n9.a_2.S("nativeAd");
                    throw null;
                }
                ((AdTrigger) nativeAd2.get()).rotator.setSourceOrder(adRotation.nativeDetails);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
            // This uses a separate try, so a nativeAd failure does not skip the exit slot.
            try {
                ((AdTrigger) adManager.getNativeAdExit().get()).rotator.addInstance(createNative(context, new AdConfig(context, curatedAds, getName(), AdType.NativeExit)));
                ((AdTrigger) adManager.getNativeAdExit().get()).rotator.setSourceOrder(adRotation.nativeDetails);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
        if (adRotation.nativeBanner.contains(getName())) {
            try {
                oj.a_2 nativeAdBanner = adManager.nativeAdBanner;
                if (nativeAdBanner == null) {
                    n9.a_2.S("nativeAdBanner");
                    throw null;
                }
                ((AdTrigger) nativeAdBanner.get()).rotator.addInstance(createNativeBanner(context, new AdConfig(context, curatedAds, getName(), AdType.NativeBanner)));
                oj.a_2 nativeAdBanner2 = adManager.nativeAdBanner;
                if (nativeAdBanner2 == null) {
                    n9.a_2.S("nativeAdBanner");
                    throw null;
                }
                ((AdTrigger) nativeAdBanner2.get()).rotator.setSourceOrder(adRotation.nativeBanner);
            } catch (Throwable e) {
                to.a_2.a.getClass();
                ErrorReporter.report();
            }
        }
    }

    public abstract AdInstance createInterstitial(Context context, AdConfig adConfig);

    public abstract AdInstance createNativeBanner(Context context, AdConfig adConfig);

    public abstract AdInstance createNative(Context context, AdConfig adConfig);

    public abstract AdInstance createOpenApp(Context context, AdConfig adConfig);

    public abstract AdInstance createRewarded(Context context, AdConfig adConfig);

    /**
     * Sources returning true get an extra MRec AdConfig passed to createBanner.
     */
    public boolean hasMRec() {
        return false;
    }
}
