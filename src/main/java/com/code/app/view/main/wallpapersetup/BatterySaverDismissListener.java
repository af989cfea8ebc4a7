/*
 * Records that the battery-saver prompt has been handled by writing a preference flag when the
 * dialog is dismissed.
 */
package com.code.app.view.main.wallpapersetup;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The battery-saver alert's dismiss listener (kind 1, built by SetupLambda kind 3). Once the
 * alert is dismissed, request_battery_saver_settings is set, so the setup tab does not ask again.
 */
public final class BatterySaverDismissListener implements DialogInterface.OnDismissListener {
    public final SharedPreferences preferences;
    public final int kind;

    public BatterySaverDismissListener(SharedPreferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal writes the same true value, so repeated dismissals change nothing; apply
        // writes in the background and reports no failure.
        preferences.edit().putBoolean("request_battery_saver_settings", true).apply();
    }
}
