/*
 * Routes full-screen ad events to one of six owner kinds, chosen by the type given at
 * construction. Types 0 and 1 change provider state directly. Type 0 clears an
 * InterstitialProvider's ad when it is shown and starts a new load when it is dismissed; type 1
 * sets the static AppOpenAdManager.isShowingAd flag and reloads after dismissal. Types 2 to 5
 * forward events to the listener of an InterstitialHolder, FullScreenHolder, RewardedHolder or
 * FullScreenAdHolder. The owner is cast in each callback, so type and owner class must agree.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adapter.FullScreenHolder;
import adapter.InterstitialHolder;
import adapter2.FullScreenAdHolder;
import adapter2.RewardedHolder;
import logging.AppLog;

public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Types are 0 InterstitialProvider, 1 AppOpenAdManager, 2 InterstitialHolder, 3
     * FullScreenHolder, 4 RewardedHolder and 5 FullScreenAdHolder. In the dismiss, fail-to-show
     * and shown callbacks, any value above 4 is treated as 5.
     */
    public final int type;
    public final Object owner;

    public FullScreenCallback(Object provider, int i) {
        super();
        this.type = i;
        this.owner = provider;
    }

    @Override
    public void onAdClicked() {
        // Clicks are forwarded only for types 4 and 5.
        switch (this.type) {
            case 4:
                ((RewardedHolder) this.owner).listener.onAdClicked();
                return;
            case 5:
                ((FullScreenAdHolder) this.owner).listener.onAdClicked();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                ((InterstitialProvider) this.owner).startLoad();
                return;
            case 1: {
                AppOpenAdManager manager = (AppOpenAdManager) this.owner;
                // The ad is cleared and the static flag reset before loadAd runs, so the new load
                // starts with no ad held and nothing marked as showing.
                manager.ad = null;
                AppOpenAdManager.isShowingAd = false;
                manager.loadAd();
                return;
            }
            case 2:
                ((InterstitialHolder) this.owner).listener.onAdClosed();
                return;
            case 3:
                ((FullScreenHolder) this.owner).listener.onAdClosed();
                return;
            case 4:
                ((RewardedHolder) this.owner).listener.onAdClosed();
                return;
            default:
                ((FullScreenAdHolder) this.owner).listener.onAdClosed();
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        int code = adError.a;
        switch (this.type) {
            case 0:
                // Type 0 only logs the failure and keeps interstitialAd, so isReady still reports
                // true.
                AppLog.error(new Object[]{code});
                return;
            // Type 1 ignores the failure and leaves isShowingAd and the ad as they were.
            case 1:
                return;
            case 2:
                ((InterstitialHolder) this.owner).listener.onAdFailedToShow(code, adError.toString());
                return;
            case 3:
                ((FullScreenHolder) this.owner).listener.onAdFailedToShow(code, adError.toString());
                return;
            case 4:
                ((RewardedHolder) this.owner).listener.onAdFailedToShow(code, adError.toString());
                return;
            default:
                ((FullScreenAdHolder) this.owner).listener.onAdFailedToShow(code, adError.toString());
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions are forwarded only for types 2 to 5.
        switch (this.type) {
            case 2:
                ((InterstitialHolder) this.owner).listener.onAdImpression();
                return;
            case 3:
                ((FullScreenHolder) this.owner).listener.onAdImpression();
                return;
            case 4:
                ((RewardedHolder) this.owner).listener.onAdImpression();
                return;
            case 5:
                ((FullScreenAdHolder) this.owner).listener.onAdImpression();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                ((InterstitialProvider) this.owner).interstitialAd = null;
                return;
            case 1:
                // This static flag is shared by all AppOpenAdManager instances. It is set while an
                // app-open ad is on screen and cleared on dismissal.
                AppOpenAdManager.isShowingAd = true;
                return;
            case 2:
                ((InterstitialHolder) this.owner).listener.onAdOpened();
                return;
            case 3:
                ((FullScreenHolder) this.owner).listener.onAdOpened();
                return;
            case 4:
                ((RewardedHolder) this.owner).listener.onAdOpened();
                return;
            default:
                ((FullScreenAdHolder) this.owner).listener.onAdOpened();
                return;
        }
    }
}
