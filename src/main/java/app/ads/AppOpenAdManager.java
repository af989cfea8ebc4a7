/*
 * Wraps a Google Mobile Ads app-open ad behind the AdInstance interface. loadAd requests an ad
 * only when no fresh one is held, and AppOpenLoadCallback later writes the loaded ad and its load
 * time back into the public ad and loadTime fields. attach shows that ad on an Activity, or starts
 * a new load when the ad is stale or another app-open ad is already showing. isReady and startLoad
 * delegate to isAdFresh and loadAd, so readiness expires with time rather than only on use.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Map;

import ads.AdConfig;
import ads.AdInstance;
import app.wallpaper.Logger2;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager extends AdInstance {
   /**
    * Static, so it is shared by every instance; while it is true, attach loads instead of showing.
    */
   public static boolean isShowingAd;
   public AppOpenAd ad;
   public final AdConfig config;
   public final Context context;
   /**
    * Epoch milliseconds written by AppOpenLoadCallback; it stays 0 until the first successful
    * load.
    */
   public long loadTime;

   public AppOpenAdManager(Context context, AdConfig config) {
      super();
      this.config = config;
      Context applicationContext = context.getApplicationContext();
      this.context = applicationContext;
      // Throws at construction when adId is null, so loadAd can pass it straight to
      // AppOpenAd.load.
      Intrinsics.checkNotNull(config.adId);
   }

   // A loaded ad is only used for four hours.
   public final boolean isAdFresh() {
      boolean fresh = false;
      if (this.ad != null) {
         // The window is 3,600,000 × 4 = 14,400,000 ms, so an ad loaded at time t is fresh until t
         // + 14,399,999 and stale from t + 14,400,000.
         if ((new Date()).getTime() - this.loadTime < (long)3600000 * 4L) {
            fresh = true;
         }
      }

      return fresh;
   }

   public final void loadAd() {
      // A stale ad stays in the ad field until a new load succeeds, but isAdFresh already reports
      // false for it.
      if (!this.isAdFresh()) {
         AdRequest.Builder builder = new AdRequest.Builder();
         AdRequest request = new AdRequest(builder);
         AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
         Context context = this.context;
         String adId = this.config.adId;
         Intrinsics.checkNotNull(adId);
         AppOpenAd.load(context, adId, request, callback);
      }

   }

   @Override
   public void attach(Object container, AdRetryCallback callback, Map options) {
      if (container instanceof Activity) {
         // A missing, stale or blocked ad falls through to a fresh load, so the caller must call
         // attach again once it is loaded.
         if (!isShowingAd && this.isAdFresh()) {
            Activity activity = (Activity)container;
            AppLog.logger.getClass();
            Logger2.debug(new Object[0]);
            // The callback is attached before show so that the full-screen events of this showing
            // reach it.
            FullScreenCallback fullScreenCallback = new FullScreenCallback(this, 1);

            try {
               AppOpenAd ad = this.ad;
               if (ad != null) {
                  ad.setFullScreenContentCallback(fullScreenCallback);
               }

               ad = this.ad;
               if (ad != null) {
                  ad.show(activity);
               }
            } catch (Throwable e) {
               AppLog.logger.getClass();
               Logger2.error();
            }

            return;
         } else {
            AppLog.logger.getClass();
            Logger2.debug(new Object[0]);
            this.loadAd();
            return;
         }
      } else {
         throw new IllegalArgumentException("Admob reward ad requires a BannerAdDisplay container".toString());
      }
   }

   @Override
   public void release() {
   }

   @Override
   public AdConfig getConfig() {
      return this.config;
   }

   @Override
   public boolean isReady() {
      return this.isAdFresh();
   }

   @Override
   public void startLoad() {
      this.loadAd();
   }
}
