package com.applovin.impl.mediation.debugger.ui.a;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * App code kept under this name by the code: the battery-saver alert's dismiss listener (kind 1,
 * built by SetupLambda kind 3). Once the alert is dismissed, request_battery_saver_settings is
 * set, so the setup tab does not ask again.
 */
public final class g_2 implements DialogInterface.OnDismissListener {
    public final SharedPreferences a;
    public final int b;

    public g_2(SharedPreferences preferences, int kind) {
        this.a = preferences;
        this.b = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        a.edit().putBoolean("request_battery_saver_settings", true).apply();
    }
}
