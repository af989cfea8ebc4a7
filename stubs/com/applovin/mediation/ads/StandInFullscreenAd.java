// Part of the AppLovin MAX stand-in: the full-screen ad behaviour that MaxInterstitialAd,
// MaxAppOpenAd and MaxRewardedAd share. A load gives a plain ad (or no fill when a test asked for
// a failure); showing opens nothing and reports displayed then hidden.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInMax;

public abstract class StandInFullscreenAd<L extends MaxAdListener> {
    private final String adUnitId;
    private final MaxAdFormat format;
    L listener;
    private MaxAd loaded;

    StandInFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = StandInMax.checkAdUnitId(adUnitId);
        this.format = format;
    }

    public void setListener(L listener) { this.listener = listener; }

    public void loadAd() {
        final boolean fail = StandInMax.takeFailure();
        StandInMax.post(() -> {
            if (fail) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, StandInMax.noFill());
            } else {
                loaded = StandInMax.ad(adUnitId, format);
                if (listener != null) listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() { return loaded != null; }

    void show() {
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
