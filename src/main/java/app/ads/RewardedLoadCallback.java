/*
 * One load callback shared by three kinds of target, chosen by kind, with target cast to the
 * matching type; a mismatched pair throws ClassCastException. For kind 0 it only sets or clears
 * RewardedAdManager.ad. For the two adapter kinds, a load notifies loadListener, attaches the
 * adapter's fullScreenCallback to the ad, stores the ad in adHolder and then notifies the optional
 * adCallback, while a failure forwards the error code and text to loadListener.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.wallpaper.Logger2;
import listeners.AdCallback;
import logging.AppLog;
import rewarded.RewardedAdapter;
import rewardedvideo.RewardedVideoAdapter;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
   // Selects the type of the target: 0 manager, 1 adapter, other video adapter.
   public final int kind;
   public final Object target;

   public RewardedLoadCallback(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      // The code is read from error.a; only the adapter branches pass it on.
      int code = error.a;
      switch(this.kind) {
      case 0:
         AppLog.logger.getClass();
         Logger2.warn(new Object[0]);
         ((RewardedAdManager)this.target).ad = null;
         return;
      case 1:
         RewardedAdapter adapter = (RewardedAdapter)this.target;
         adapter.loadListener.onAdFailedToLoad(code, error.toString());
         return;
      default:
         RewardedVideoAdapter videoAdapter = (RewardedVideoAdapter)this.target;
         videoAdapter.loadListener.onAdFailedToLoad(code, error.toString());
         return;
      }
   }

   @Override
   public void onAdLoaded(RewardedAd ad) {
      switch(this.kind) {
      case 0:
         AppLog.logger.getClass();
         Logger2.debug(new Object[0]);
         ((RewardedAdManager)this.target).ad = ad;
         return;
      case 1:
         RewardedAdapter adapter = (RewardedAdapter)this.target;
         adapter.loadListener.onAdLoaded();
         // The adapter's full-screen callback is attached before the ad is stored, so any later
         // show reports to the adapter.
         ad.setFullScreenContentCallback(adapter.fullScreenCallback);
         adapter.adHolder.ad = ad;
         AdCallback callback = adapter.adCallback;
         // adCallback is optional; when it is null the load is still stored but goes unannounced.
         if (callback != null) {
            callback.onAdLoaded();
         }

         return;
      // Any kind other than 0 or 1 takes this branch.
      default:
         RewardedVideoAdapter videoAdapter = (RewardedVideoAdapter)this.target;
         videoAdapter.loadListener.onAdLoaded();
         ad.setFullScreenContentCallback(videoAdapter.fullScreenCallback);
         videoAdapter.adHolder.ad = ad;
         AdCallback videoCallback = videoAdapter.adCallback;
         if (videoCallback != null) {
            videoCallback.onAdLoaded();
         }

         return;
      }
   }
}
