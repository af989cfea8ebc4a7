// Stand-in for Google Mobile Ads FullScreenContentCallback. b() and e() are the obfuscated names app
// code overrides for "dismissed" and "showed"; the stand-in ads call both name forms.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
    public void onAdImpression() {}
    public void onAdShowedFullScreenContent() {}
    public void b() {}
    public void e() {}
}
