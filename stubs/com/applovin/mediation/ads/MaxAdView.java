// Stand-in for AppLovin MaxAdView: a plain grey view; loadAd reports onAdLoaded (or no fill while a
// test sets StandInMax.failNextLoads).
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInMax;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = StandInMax.checkAdUnitId(adUnitId);
        this.format = format;
        setBackgroundColor(Color.LTGRAY);
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public String getAdUnitId() { return adUnitId; }

    public void loadAd() {
        final boolean fail = StandInMax.takeFailure();
        StandInMax.post(() -> {
            MaxAdViewAdListener l = listener;
            if (l == null) return;
            if (fail) l.onAdLoadFailed(adUnitId, StandInMax.noFill());
            else l.onAdLoaded(StandInMax.ad(adUnitId, format));
        });
    }

    /**
     * Only drops the listener, unlike MAX, which also tears the ad view down. A load posted before
     * this still runs, but it finds no listener and reports nothing.
     */
    public void destroy() { listener = null; }
}
