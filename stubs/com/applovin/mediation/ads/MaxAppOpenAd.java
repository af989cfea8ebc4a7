// Stand-in for AppLovin MaxAppOpenAd: loads a plain ad; showAd opens nothing and reports displayed
// then hidden.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd extends StandInFullscreenAd<MaxAdListener> {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }

    /**
     * The placement is ignored in this stub.
     */
    public void showAd(String placement) { show(); }
}
