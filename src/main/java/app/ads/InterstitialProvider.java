/*
 * Loads and shows one AdMob interstitial at a time for the configured ad ID. startLoad requests an
 * ad, and InterstitialLoadCallback stores the result in interstitialAd. isReady reports whether an
 * ad is held. attach shows the ad on the given Activity with a FullScreenCallback that drops the
 * ad when shown and starts the next load when dismissed.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;
import java.util.Objects;

import ads.AdConfig;
import ads.AdInstance;

public final class InterstitialProvider extends AdInstance {
    public final AdConfig config;
    public Context appContext;
    public String placementId;
    /**
     * Set by the load callback on success, and cleared on load failure, when shown, and by
     * release.
     */
    public InterstitialAd interstitialAd;

    public InterstitialProvider(Context context, AdConfig config) {
        this.config = config;
        appContext = context.getApplicationContext();
        // The ad ID is required here, so a config without one fails with a NullPointerException at
        // construction rather than at load time.
        String placementId = config.adId;
        Objects.requireNonNull(placementId);
        this.placementId = placementId;
    }

    /**
     * After this, startLoad() makes no request because appContext is null.
     */
    @Override
    public void release() {
        interstitialAd = null;
        appContext = null;
    }

    @Override
    public AdConfig getConfig() {
        return config;
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null;
    }

    @Override
    public void startLoad() {
        if (appContext != null) {
            // Each call sends a fresh request. Calling again before an earlier request completes
            // sends another, and whichever callback arrives last decides interstitialAd.
            InterstitialAd.load(appContext, placementId, new AdRequest(new AdRequest.Builder()),
                    new InterstitialLoadCallback(this, 0));
        }
    }

    /**
     * Needs an Activity. With no loaded ad it returns without showing or loading, so startLoad() must
     * run first.
     */
    @Override
    public void attach(Object obj, AdRetryCallback listener, Map params) {
        // The Activity check runs before the ready check, so a wrong container throws even when no
        // ad is loaded.
        if (!(obj instanceof Activity)) {
            throw new IllegalArgumentException("Admob Interestitial need an Activity as a container".toString());
        }

        if (this.interstitialAd == null) {
            return;
        }

        InterstitialAd prevInterstitialAd = interstitialAd;
        if (prevInterstitialAd != null) {
            if (prevInterstitialAd != null) {
                // A new callback is set on each show, so dismissing this ad calls startLoad on
                // this provider.
                prevInterstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 0));
            }
            InterstitialAd currentInterstitial = interstitialAd;
            if (currentInterstitial != null) {
                currentInterstitial.show((Activity) obj);
            }
        } else {
            startLoad();
        }
    }
}
