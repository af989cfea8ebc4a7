/*
 * Receives the result of the AppOpenAd.load call made by AppOpenAdManager.loadAd. Success stores
 * the ad and the current time in the manager, which starts its four-hour freshness window; failure
 * only logs, leaving the earlier ad and time as they were.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.wallpaper.Logger2;
import logging.AppLog;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public final AppOpenAdManager manager;

   public AppOpenLoadCallback(AppOpenAdManager manager) {
      super();
      this.manager = manager;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      AppLog.logger.getClass();
      Logger2.warn(new Object[0]);
   }

   @Override
   public void onAdLoaded(AppOpenAd ad) {
      AppLog.logger.getClass();
      Logger2.debug(new Object[0]);
      this.manager.ad = ad;
      this.manager.loadTime = (new Date()).getTime();
   }
}
