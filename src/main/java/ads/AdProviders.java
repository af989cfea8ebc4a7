/*
 * A static forwarder with a private constructor. It casts the DefaultAdManager to AppDependencies
 * before calling AdSource.initialize, so the manager passed must be an AppDependencies or a
 * ClassCastException follows.
 */
package ads;

import ads.AdRotationConfig;

import admanager.DefaultAdManager;
import app.di.AppDependencies;

import com.code.app.view.main.MainActivity;

import java.util.HashMap;

/**
 * Sets up one ad network for the main screen (AdSource.initialize under the name the ad setup
 * calls).
 */
public final class AdProviders {
    private AdProviders() {
    }

    public static void initialize(AdSource adSource, MainActivity mainActivity, AdSettings adSettings, HashMap curatedAds, AdRotationConfig adRotation, DefaultAdManager adManager) {
        AdSource.initialize(adSource, mainActivity, adSettings, curatedAds, adRotation, (AppDependencies) adManager);
    }
}
