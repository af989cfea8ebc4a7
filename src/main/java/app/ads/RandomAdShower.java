/*
 * Randomly shows the rotator's selected ad on an activity while ad settings are enabled; errors
 * from selecting or attaching are reported rather than thrown.
 */
package app.ads;

import adrotation.AdRotator;
import ads.AdInstance;
import ads.AdSettings;
import logging.AppLog;
import app.wallpaper.Logger2;

import androidx.fragment.app.FragmentActivity;

import java.util.Random;

public final class RandomAdShower {

  public final AdSettings adManager;

  public final AdRotator rotator;

  public RandomAdShower(final AdSettings adManager) {
    this.adManager = adManager;
    this.rotator = new AdRotator();
  }

  // Shows an ad with a chance of about one in the given number (three when not positive).
  public final void maybeShowAd(final int chance, final FragmentActivity ctx) {
    final AdSettings manager = this.adManager;
    if (!manager.isEnabled()) {
      return;
    }
    final int times = ((chance <= 0) ? 3 : chance);
    final int nextInt = new Random().nextInt(times);
    boolean b;
    // Exactly one value in the range counts as a hit: with chance 4, nextInt gives 0 to 3 and only
    // 2 (4 / 2) shows the ad; with chance 0, times is 3 and only 1 hits.
    if (nextInt == times / 2) {
      b = true;
    } else {
      b = false;
    }
    if (!b) {
      return;
    }
    try {
      final AdInstance select = this.rotator.select(manager);
      if (select != null) {
        select.attach(ctx, null, null);
      }
    } catch (final Throwable t) {
      AppLog.logger.getClass();
      Logger2.report();
    }
  }
}
