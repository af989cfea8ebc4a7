/*
 * Attaches an ad to a target with a new AdRetryCallback tied to this shower's rotator, so load
 * errors can retry, plus an option map carrying the mrec flag and collapsible banner set to false.
 */
package app.ads;

import adrotation.AdRotator;
import ads.AdInstance;
import ads.AdSettings;

import java.util.HashMap;

public final class AdShower {

  public final AdSettings adManager;

  public final AdRotator rotator;

  public AdShower(final AdSettings adManager) {
    this.adManager = adManager;
    this.rotator = new AdRotator();
  }

  public final void showAd(final AdInstance ad, final Object ad2, final boolean useMrec) {
    if (ad != null && ad2 != null) {
      final AdRetryCallback listener = new AdRetryCallback(this, this.rotator, ad2, useMrec);
      final HashMap<String, Object> map = new HashMap<>();
      map.put("use_mrec", useMrec);
      adManager.getClass();
      map.put("collapsible_banner", Boolean.FALSE);
      ad.attach(ad2, listener, map);
    }
  }
}
