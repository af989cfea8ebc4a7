/*
 * Combines an activity tracker with an AdRotator. The activity lifecycle callbacks keep activity
 * pointing at the last started or resumed activity, and the process observer calls back through
 * AppOpenHost to show. Both show paths select from the rotator and attach the ad to that activity,
 * so nothing shows while no activity is tracked or settings are disabled. Preloading is driven
 * from outside through getLoader.
 */
package adunits;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import adformats.AppOpenHost;
import adrotation.AdRotator;
import ads.AdInstance;
import ads.AdSettings;

import com.quatera.lib.controller.AppOpenLifecycleObserver;

/**
 * The app-open slot. It follows the activity in front and, through AppOpenLifecycleObserver on the
 * process lifecycle, shows an app-open ad in it whenever the app comes to the foreground.
 */
public final class OpenAppAdShower implements AppOpenHost, Application.ActivityLifecycleCallbacks {
    public final AdSettings adSettings;
    public final AdRotator rotator;
    private Activity activity;

    public OpenAppAdShower(Context context, AdSettings adSettings) {
        this.adSettings = adSettings;
        this.rotator = new AdRotator();
        Context app = context.getApplicationContext();
        // Registration happens only when the application context is an Application. Otherwise
        // activity is never set and every show returns early.
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppOpenLifecycleObserver(this));
    }

    /** The rotator under the name the ad setup uses for the preload. */
    public AdRotator getLoader() {
        return rotator;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void showWhenFocused() {
        Activity current = activity;
        if (current == null || !adSettings.isEnabled()) {
            return;
        }
        AdInstance ad = rotator.select(adSettings);
        // A null from select means no ad was ready. select has then started loads, so a later
        // foregrounding may find one.
        if (ad != null) {
            ad.attach(current, null, null);
        }
    }

    @Override
    public void showFallback() {
        showWhenFocused();
    }

    @Override
    public void onActivityStarted(Activity a) {
        activity = a;
    }

    @Override
    public void onActivityResumed(Activity a) {
        activity = a;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        // Clears only when the destroyed activity is the tracked one, so destroying a background
        // activity keeps the front one.
        if (activity == a) {
            activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
