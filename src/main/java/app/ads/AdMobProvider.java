/*
 * Registers the "admob" ad source. Each create method builds a new per-format ad object from the
 * given context and config. init sets up the Mobile Ads SDK and then starts the consent flow. It
 * installs a request configuration and initializes the SDK with the application context, and only
 * when given an Activity does it ask the User Messaging Platform for a consent info update. The
 * consent listeners read the consentInformation field stored here, so init must run before they
 * fire.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.HashMap;

import ads.AdConfig;
import ads.AdInstance;
import ads.AdSource;
import app.media.callbacks.RegistrarFactory;

public final class AdMobProvider extends AdSource {
    /**
     * Set by init only when the context is an Activity and stays null otherwise; the consent
     * listeners check it for null before use.
     */
    public ConsentInformation consentInformation;
    public boolean isLoading;

    @Override
    public AdInstance createBanner(Context context, AdConfig config, AdConfig fallbackConfig) {
        return new BannerAdProvider(context, config);
    }

    @Override
    public AdInstance createInterstitial(Context context, AdConfig config) {
        return new InterstitialProvider(context, config);
    }

    /**
     * Native banner and full native both map to the same NativeAdProvider class.
     */
    @Override
    public AdInstance createNativeBanner(Context context, AdConfig config) {
        return new NativeAdProvider(context, config);
    }

    @Override
    public AdInstance createNative(Context context, AdConfig config) {
        return new NativeAdProvider(context, config);
    }

    @Override
    public AdInstance createOpenApp(Context context, AdConfig config) {
        return new AppOpenAdManager(context, config);
    }

    @Override
    public AdInstance createRewarded(Context context, AdConfig config) {
        return new RewardedAdManager(context, config);
    }

    @Override
    public String getName() {
        return "admob";
    }

    @Override
    public void init(Context context, HashMap params) {
        // params is not read. The seven fixed strings below replace whatever list c the new
        // builder holds; clearing first keeps the list to exactly these entries.
        ArrayList deviceList = new ArrayList();
        deviceList.add("B3EEABB8EE11C2BE770B684D95219ECB");
        deviceList.add("F286B7DBC2D6F536AF8201BE77F3CA4A");
        deviceList.add("65B348A79A73FAB64273B79B2F0BB003");
        deviceList.add("ECD1ED43EDB95BAC38C4CE839DD1E276");
        deviceList.add("A20C22DBDA60EB2FAC27AB1195D100A9");
        deviceList.add("DC06526F8F0D867CA03EEC634FA00FB7");
        deviceList.add("405E20C80D08AF196DA79C2A5B77653C");
        RequestConfiguration.Builder requestConfig = new RequestConfiguration.Builder();
        requestConfig.c.clear();
        requestConfig.c.addAll(deviceList);
        // The configuration is built straight from the builder's three fields and set before
        // initialize, so the SDK starts with it already in place.
        MobileAds.setRequestConfiguration(new RequestConfiguration(requestConfig.a, requestConfig.b, requestConfig.c));
        // The SDK is initialized on every call, with or without an Activity.
        MobileAds.initialize(context.getApplicationContext());
        // requestConsentInfoUpdate needs an Activity, so a non-Activity context skips consent
        // entirely and consentInformation stays null.
        if (context instanceof Activity) {
            // Debug settings use debug geography 0 and one fixed device ID, and under-age tagging
            // is off.
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(context).setDebugGeography(0).addTestDeviceHashedId("3A5F7C64653DF67C2354642407D29B39").build();
            ConsentRequestParameters prams = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).setConsentDebugSettings(debugSettings).build();
            consentInformation = UserMessagingPlatform.getConsentInformation(context);
            if (consentInformation != null) {
                // On success ConsentInfoListener may load and show a form; the RegistrarFactory
                // built with 4 is passed as the failure listener.
                consentInformation.requestConsentInfoUpdate((Activity) context, prams, new ConsentInfoListener(this, context), new RegistrarFactory(4));
            }
        }
    }

    public AdMobProvider() {
        super(false);
    }
}
