/*
 * Creates AppLovin-backed ad instances for each placement type and starts the AppLovin SDK.
 * Interstitial and rewarded ads use one wrapper class, told apart only by a mode argument. Native
 * and native-banner requests both produce a NativeAd.
 */
package applovin;

import android.content.Context;

import ads.AdConfig;
import ads.AdInstance;
import ads.AdSource;

import app.media.callbacks.RegistrarFactory;

import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public final class AppLovinAdapterFactory extends AdSource {
    @Override
    public AdInstance createBanner(Context context, AdConfig bannerConfig, AdConfig mrecConfig) {
        // The adapter constructor takes the MREC config before the banner config, which is the
        // reverse of this method's parameter order.
        return new AppLovinBannerAdapter(context, mrecConfig, bannerConfig);
    }

    @Override
    public AdInstance createInterstitial(Context context, AdConfig adConfig) {
        // Uses the same wrapper as createRewarded, differing only in the last argument: 0 here, 1
        // there.
        return new FullscreenAdWrapper(context, adConfig, 0);
    }

    @Override
    public AdInstance createNativeBanner(Context context, AdConfig adConfig) {
        return new NativeAd(context, adConfig);
    }

    @Override
    public AdInstance createOpenApp(Context context, AdConfig adConfig) {
        return new AppOpenAd(context, adConfig);
    }

    @Override
    public AdInstance createRewarded(Context context, AdConfig adConfig) {
        return new FullscreenAdWrapper(context, adConfig, 1);
    }

    @Override
    public String getName() {
        return "applovin";
    }

    @Override
    public void init(Context context, HashMap hashMap) {
        AppLovinSdk instance = AppLovinSdk.getInstance(context);
        // The mediation provider and logging setting are applied to the SDK instance before
        // initializeSdk, so they are set when initialization runs.
        instance.setMediationProvider("max");
        instance.getSettings().setVerboseLogging(false);
        AppLovinSdk.initializeSdk(context, new RegistrarFactory(2));
    }

    @Override
    public boolean hasMRec() {
        return true;
    }

    @Override
    public AdInstance createNative(Context context, AdConfig adConfig) {
        return new NativeAd(context, adConfig);
    }

    public AppLovinAdapterFactory() {
        super(false);
    }
}
