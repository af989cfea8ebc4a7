/*
 * Attaches the rotator's selected ad to a target, with no listener or options, only while ad
 * settings are enabled, and reports whether an ad was attached.
 */
package app.ads;

import adrotation.AdRotator;
import ads.AdInstance;
import ads.AdSettings;
import logging.AppLog;
import app.wallpaper.Logger2;

public final class AdTrigger {

  public final AdSettings adManager;

  public final AdRotator rotator;

  public AdTrigger(final AdSettings adManager) {
    this.adManager = adManager;
    this.rotator = new AdRotator();
  }

  public final boolean tryShowAd(final Object ad) {
    final AdSettings manager = this.adManager;
    if (!manager.isEnabled()) {
      return false;
    }
    try {
      final AdInstance select = this.rotator.select(manager);
      if (select != null) {
        select.attach(ad, null, null);
        return true;
      }
      return false;
    } catch (final Throwable t) {
      AppLog.logger.getClass();
      Logger2.report();
      return false;
    }
  }
}
