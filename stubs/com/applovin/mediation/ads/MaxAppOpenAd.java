// Stand-in for AppLovin MaxAppOpenAd: loads a plain ad; showAd opens nothing and reports displayed
// then hidden.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInMax;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd loaded;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd() {
        final boolean fail = StandInMax.takeFailure();
        StandInMax.post(() -> {
            if (fail) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, StandInMax.noFill());
            } else {
                loaded = StandInMax.ad(adUnitId, MaxAdFormat.APP_OPEN);
                if (listener != null) listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() { return loaded != null; }

    public void showAd(String placement) {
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
