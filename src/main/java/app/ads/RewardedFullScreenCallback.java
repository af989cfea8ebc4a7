/*
 * One FullScreenContentCallback for two owners: kind 0 reports codes to an AdRetryCallback and
 * updates a RewardedAdManager, and kind 1 forwards to a MediationInterstitialListener. Each
 * constructor fixes kind, and every callback casts first and second by kind, so they must match
 * the constructor used. The codes follow RewardedAdShower's list: 0 shown, 1 closed, -1 failed.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;


public final class RewardedFullScreenCallback extends FullScreenContentCallback {
   // 0: rewarded ad manager, other: mediation interstitial listener.
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Kind 1 keeps the listener in second, where every kind 1 branch reads it.
    */
   public RewardedFullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
      super();
      this.kind = 1;
      this.first = adapter;
      this.second = listener;
   }

   @Override
   public void b() {
      // kind is final, so an instance takes the same branch in every callback.
      switch(this.kind) {
      case 0:
         // Kind 0 reports code 1, then calls the manager's startLoad(), which starts loading the next
         // rewarded ad.
         AdRetryCallback callback = (AdRetryCallback)this.first;
         // The retry callback may be null; the manager's follow-up runs either way.
         if (callback != null) {
            callback.onAdError(1);
         }

         ((RewardedAdManager)this.second).startLoad();
         return;
      default:
         ((MediationInterstitialListener)this.second).e();
         return;
      }
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      switch(this.kind) {
      // Kind 0 reports -1 and drops the ad so isReady turns false; kind 1 ignores show failures.
      case 0:
         AdRetryCallback callback = (AdRetryCallback)this.first;
         if (callback != null) {
            callback.onAdError(-1);
         }

         ((RewardedAdManager)this.second).ad = null;
         return;
      default:
         return;
      }
   }

   @Override
   public void e() {
      switch(this.kind) {
      // Kind 0 reports 0 here and leaves the manager's ad in place.
      case 0:
         AdRetryCallback callback = (AdRetryCallback)this.first;
         if (callback != null) {
            callback.onAdError(0);
         }

         return;
      default:
         ((MediationInterstitialListener)this.second).k();
         return;
      }
   }

   /**
    * Kind 0 takes a nullable retry callback and a non-null manager.
    */
   public RewardedFullScreenCallback(AdRetryCallback callback, RewardedAdManager manager) {
      super();
      this.kind = 0;
      this.first = callback;
      this.second = manager;
   }
}
