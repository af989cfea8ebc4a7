// Stand-in for AppLovin MaxNativeAdLoader. A load with no real ad reports no fill; no native ad is
// ever delivered. No network is reached.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInMax;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = StandInMax.checkAdUnitId(adUnitId);
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        StandInMax.post(() -> {
            if (listener != null) listener.onNativeAdLoadFailed(adUnitId, StandInMax.noFill());
        });
    }

    /**
     * Does nothing in this stub, unlike MAX, where it releases that native ad.
     */
    public void destroy(MaxAd ad) {}

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
