// Stand-in for AppLovin MaxInterstitialAd: loads a plain ad; showAd opens nothing and reports
// displayed then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends StandInFullscreenAd<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        // The activity is not kept in this stub.
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public void showAd() { show(); }
}
