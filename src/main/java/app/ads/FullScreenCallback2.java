package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.ads2.AdRetryCallback;

public final class FullScreenCallback2 extends FullScreenContentCallback {
   // 0: rewarded ad manager, other: mediation interstitial listener.
   public final int kind;
   public final Object temp1;
   public final Object temp2;

   public FullScreenCallback2(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
      super();
      this.kind = 1;
      this.temp1 = adapter;
      this.temp2 = listener;
   }

   @Override
   public void b() {
      switch(this.kind) {
      case 0:
         // Kind 0 reports code 1, then calls the manager's startLoad(), which starts loading the next
         // rewarded ad.
         AdRetryCallback callback = (AdRetryCallback)this.temp1;
         // The retry callback may be null; the manager's follow-up runs either way.
         if (callback != null) {
            callback.onAdError(1);
         }

         ((RewardedAdManager)this.temp2).startLoad();
         return;
      default:
         ((MediationInterstitialListener)this.temp2).e();
         return;
      }
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      switch(this.kind) {
      // Kind 0 reports -1 and drops the ad so isReady turns false; kind 1 ignores show failures.
      case 0:
         AdRetryCallback callback = (AdRetryCallback)this.temp1;
         if (callback != null) {
            callback.onAdError(-1);
         }

         ((RewardedAdManager)this.temp2).ad = null;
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
         AdRetryCallback callback = (AdRetryCallback)this.temp1;
         if (callback != null) {
            callback.onAdError(0);
         }

         return;
      default:
         ((MediationInterstitialListener)this.temp2).k();
         return;
      }
   }

   /**
    * Kind 0 takes a nullable retry callback and a non-null manager.
    */
   public FullScreenCallback2(AdRetryCallback callback, RewardedAdManager manager) {
      super();
      this.kind = 0;
      this.temp1 = callback;
      this.temp2 = manager;
   }
}
