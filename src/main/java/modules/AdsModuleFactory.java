/*
 * Each get call builds its product from scratch: ids 0 and 2 return what the provider gives, and
 * the others wrap the provider's AdSettings in a new ad object.
 */
package modules;

import adunits.RewardedAdShower;
import ads.AdSettings;
import app.ads.AdShower;
import app.ads.AdTrigger;
import app.ads.RandomAdShower;
import provider.DependencyProvider;
import javax.inject.Provider;

/**
 * An ads binding chosen by id, from the provider it takes: 0 the ad manager and 2 the ad settings
 * as their providers build them; from the ad settings, 1 the banner, 3 the interstitial, 4 the
 * native ad, 5 the exit native ad, 6 the native banner and 7 the rewarded ad slot.
 */
public final class AdsModuleFactory implements DependencyProvider {
    public final Object module;
    public final Provider<?> source;
    public final int id;

    public AdsModuleFactory(Object module, Provider<?> source, int id) {
        this.module = module;
        this.source = source;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
            case 2:
                // There is no cast here, so the provider's object passes through whatever its
                // type.
                return source.get();
            case 1:
                return new AdShower((AdSettings) source.get());
            case 3:
                return new RandomAdShower((AdSettings) source.get());
            case 7:
                return new RewardedAdShower((AdSettings) source.get());
            // Ids 4, 5 and 6, and any id outside 0 to 7, all get an AdTrigger; for those the
            // provider must give AdSettings or the cast fails.
            default:
                return new AdTrigger((AdSettings) source.get());
        }
    }
}
