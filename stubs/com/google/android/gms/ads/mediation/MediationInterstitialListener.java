// Stand-in for Google Mobile Ads MediationInterstitialListener (e = closed, k = opened).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void e();

    void k();
}
