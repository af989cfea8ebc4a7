/*
 * Wraps a Google Mobile Ads rewarded ad behind AdInstance. startLoad requests an ad for the
 * placement id, and RewardedLoadCallback with kind 0 writes the result into the ad field, or
 * clears that field on failure. isReady only checks that an ad is held, with no expiry. attach
 * shows the held ad on an Activity, routing full-screen events through RewardedFullScreenCallback
 * and the earned reward through a MultiActionHandler that wraps the caller's callback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Map;

import ads.AdConfig;
import ads.AdInstance;
import app.core.MultiActionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdManager extends AdInstance {
   public RewardedAd ad;
   public final AdConfig config;
   public Context context;
   public String placementId;

   public RewardedAdManager(Context context, AdConfig config) {
      super();
      this.config = config;
      // Keeps the application context, not the passed-in one, for later loads.
      this.context = context.getApplicationContext();
      String adId = config.adId;
      // Construction fails on a null adId, so placementId starts out non-null.
      Intrinsics.checkNotNull(adId);
      this.placementId = adId;
   }

   @Override
   public void attach(Object container, AdRetryCallback callback, Map options) {
      if (container instanceof Activity) {
         Activity activity = (Activity)container;
         RewardedAd ad = this.ad;
         // With no loaded ad, attach does nothing and starts no load; the caller has to call
         // startLoad itself.
         if (ad != null) {
            if (ad != null) {
               // Set before show so RewardedFullScreenCallback reports this ad's events to the callback
               // and manager.
               ad.setFullScreenContentCallback(new RewardedFullScreenCallback(callback, this));
            }

            ad = this.ad;
            if (ad != null) {
               // The MultiActionHandler is passed as the listener that receives the user's earned
               // reward.
               ad.show(activity, new MultiActionHandler(callback, 2));
            }
         }

      } else {
         throw new IllegalArgumentException("Admob reward ad requires a BannerAdDisplay container".toString());
      }
   }

   @Override
   public void release() {
      // With the context gone, startLoad() never requests again and isReady stays false.
      this.ad = null;
      this.context = null;
   }

   @Override
   public AdConfig getConfig() {
      return this.config;
   }

   @Override
   public boolean isReady() {
      boolean ready;
      if (this.ad != null) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   @Override
   public void startLoad() {
      Context context = this.context;
      // No context, after release(), means no request is made.
      if (context != null) {
         String placementId = this.placementId;
         if (placementId != null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            // Kind 0 makes the callback write its result back into this manager.
            RewardedAd.load(context, placementId, new AdRequest(builder), new RewardedLoadCallback(this, 0));
         } else {
            // placementId is public, so this throws only if outside code has set it to null.
            Intrinsics.throwUninitializedPropertyAccessException("placementId");
         }
      }

   }
}
