/*
 * Listens for one banner load and passes the result on. On success it reports 0 to the retry
 * callback, adds the AdView to the host and makes the host visible; on failure it logs and reports
 * -1. Both paths null out all three references afterward, so each instance serves a single load
 * and any later callback finds nothing to act on.
 */
package app.ads;

import com.quatera.lib.DefaultBannerAdDisplayView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.AdHost;
import logging.AppLog;

public final class BannerAdListener extends AdListener {

    public AdHost bannerDisplay;
    public AdRetryCallback loadListener;
    public AdView adView;

    public BannerAdListener(AdHost display, AdRetryCallback listener, AdView adView) {
        this.bannerDisplay = display;
        this.loadListener = listener;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AppLog.error(new Object[]{error.a});
        if (loadListener != null) {
            loadListener.onAdError(-1);
        }
        bannerDisplay = null;
        loadListener = null;
        adView = null;
    }

    @Override
    public void onAdLoaded() {
        if (loadListener != null) {
            loadListener.onAdError(0);
        }
        if (bannerDisplay != null && adView != null) {
            ((DefaultBannerAdDisplayView) bannerDisplay).addAdView(adView, null);
            if (bannerDisplay != null) {
                bannerDisplay.setAdVisible(true);
            }
        }
        AppLog.info(new Object[0]);
        bannerDisplay = null;
        loadListener = null;
        adView = null;
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }
}
