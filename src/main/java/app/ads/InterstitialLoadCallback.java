/*
 * Receives interstitial load results and routes them by the type given at construction. Type 0
 * stores or clears the ad on an InterstitialProvider, type 1 hands it to an InterstitialHolder,
 * and any other type hands it to a RewardedHolder. For the holders, a loaded ad gets the holder's
 * full-screen callback attached and is stored in the holder's adHolder before the optional
 * loadCallback is notified.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adapter.InterstitialHolder;
import adapter2.RewardedHolder;
import listeners.AdCallback;
import logging.AppLog;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int type;
    public final Object owner;

    public InterstitialLoadCallback(Object provider, int i) {
        super();
        this.type = i;
        this.owner = provider;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        int code = error.a;
        switch (this.type) {
            case 0:
                AppLog.error(new Object[]{code});
                ((InterstitialProvider) this.owner).interstitialAd = null;
                return;
            case 1:
                ((InterstitialHolder) this.owner).listener.onAdFailedToLoad(code, error.toString());
                return;
            default:
                ((RewardedHolder) this.owner).listener.onAdFailedToLoad(code, error.toString());
                return;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        switch (this.type) {
            case 0:
                ((InterstitialProvider) this.owner).interstitialAd = ad;
                AppLog.info(new Object[0]);
                return;
            case 1: {
                InterstitialHolder holder = (InterstitialHolder) this.owner;
                // The holder's listener hears of the load before the callback is attached and the
                // ad stored. loadCallback is told only afterward, when the ad is already in place.
                holder.listener.onAdLoaded();
                ad.setFullScreenContentCallback(holder.fullScreenCallback);
                holder.adHolder.ad = ad;
                AdCallback listener = holder.loadCallback;
                // loadCallback is optional and is skipped when null.
                if (listener != null) {
                    listener.onAdLoaded();
                }
                return;
            }
            default: {
                RewardedHolder holder2 = (RewardedHolder) this.owner;
                holder2.listener.onAdLoaded();
                ad.setFullScreenContentCallback(holder2.fullScreenCallback);
                holder2.adHolder.ad = ad;
                AdCallback listener2 = holder2.loadCallback;
                if (listener2 != null) {
                    listener2.onAdLoaded();
                }
                return;
            }
        }
    }
}
