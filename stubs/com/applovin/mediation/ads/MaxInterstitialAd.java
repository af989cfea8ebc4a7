// Stand-in for AppLovin MaxInterstitialAd: loads a plain ad; showAd opens nothing and reports
// displayed then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInMax;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd() {
        final boolean fail = StandInMax.takeFailure();
        StandInMax.post(() -> {
            if (fail) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, StandInMax.noFill());
            } else {
                loaded = StandInMax.ad(adUnitId, MaxAdFormat.INTERSTITIAL);
                if (listener != null) listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() { return loaded != null; }

    public void showAd() {
        MaxAd ad = loaded;
        if (ad == null) return;
        loaded = null;
        StandInMax.shows++;
        if (listener != null) {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        }
    }

    public void destroy() {
        listener = null;
        loaded = null;
    }
}
