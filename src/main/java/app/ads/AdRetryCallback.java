/*
 * Handles a failed ad load for one pending target by retrying it with the next ad in a rotator, or
 * by dropping its hold on the target and rotator. AdShower creates one of these for each attach
 * and hands it to the ad as its listener, so each retry goes back through showAd and gets a fresh
 * callback.
 */
package app.ads;

import adrotation.AdRotator;
import ads.AdInstance;
import ads.AdSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AdRetryCallback {

  public final AdShower loader;

  public AdRotator rotator;

  public Object pendingAd;

  public final boolean mrec;

  public AdRetryCallback(final AdShower loader, final AdRotator rotator, final Object pendingAd, final boolean mrec) {
    this.loader = loader;
    this.rotator = rotator;
    this.pendingAd = pendingAd;
    this.mrec = mrec;
  }

  // A code of -1 retries with the next ad in the rotation; any other code releases the pending ad.
  public final void onAdError(final int code) {
    final Object pendingAd = this.pendingAd;
    AdRotator rotator;
    if (pendingAd != null && (rotator = this.rotator) != null) {
      if (code == -1) {
        final AdShower loader = this.loader;
        final AdSettings adSettings = loader.adManager;
        Intrinsics.checkNotNullParameter(adSettings, "adSettings");
        final AdRotator rotator2 = rotator;
        int size;
        // Wraps to the start after the last ad: with three ads and index 2, 3 >= 3 gives position
        // 0, while index 0 gives 1.
        if (rotator2.index + 1 >= rotator2.ads.size()) {
          size = 0;
        } else {
          size = rotator2.index + 1;
        }
        final AdInstance pick = rotator2.pick(size, CollectionsKt.toList(rotator2.ads));
        if (pick != null) {
          loader.showAd(pick, pendingAd, this.mrec);
        }
      } else {
        this.pendingAd = null;
        this.rotator = null;
      }
    } else {
      this.pendingAd = null;
      this.rotator = null;
    }
  }
}
