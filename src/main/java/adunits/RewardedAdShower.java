/*
 * show returns false without calling the callback when select yields nothing, either because
 * settings are disabled or because no instance is ready; select has then started loads where
 * enabled. Otherwise it attaches the ad with the callback and returns true.
 */
package adunits;

import adrotation.AdRotator;
import ads.AdInstance;
import ads.AdSettings;
import app.ads.AdRetryCallback;

/**
 * The rewarded slot: its rotator and the show into an activity, whose callback reports the codes
 * -1 failed, 0 shown, 1 closed, 2 rewarded.
 */
public final class RewardedAdShower {
    public final AdSettings adSettings;
    public final AdRotator rotator;

    public RewardedAdShower(AdSettings adSettings) {
        this.adSettings = adSettings;
        this.rotator = new AdRotator();
    }

    public boolean show(Object activity, AdRetryCallback callback) {
        AdInstance ad = rotator.select(adSettings);
        if (ad == null) {
            return false;
        }
        ad.attach(activity, callback, null);
        return true;
    }
}
