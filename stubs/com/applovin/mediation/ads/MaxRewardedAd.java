// Stand-in for AppLovin MaxRewardedAd: loads a plain ad; showAd opens nothing, grants no reward and
// reports displayed then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StandInMax;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd loaded;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

    public void loadAd() {
        final boolean fail = StandInMax.takeFailure();
        StandInMax.post(() -> {
            if (fail) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, StandInMax.noFill());
            } else {
                loaded = StandInMax.ad(adUnitId, MaxAdFormat.REWARDED);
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
