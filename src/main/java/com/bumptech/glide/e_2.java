package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.n_2;
import androidx.preference.PreferenceManager;

import com.angolix.android.wallpaper.slideshow.R;

import java.util.Calendar;

import dialogs.AlertBuilder;
import kotlin.jvm.functions.Function1;

/** App helpers kept under this name by the code: the theme, night mode and alerts. */
public final class e_2 {
    private e_2() {
    }

    /** Image options shared by the sheet views' thumbnails, built once. */
    public static Object B;

    /** The theme that the app's screens use. */
    public static int D(Context context) {
        return R.style.AppTheme;
    }

    /** True when night mode is on: switched on, and inside the night hours when a time range is used. */
    public static boolean N(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (!preferences.getBoolean(context.getString(R.string.pref_key_theme_night_mode), false)) {
            return false;
        }
        return !preferences.getBoolean(context.getString(R.string.pref_key_theme_night_mode_use_time_range), false) || L(context);
    }

    /** Shows an alert that init configures on an AlertBuilder; returns the shown dialog. */
    public static n_2 b(Context context, Function1<? super AlertBuilder, ?> init) {
        return AlertBuilder.show(context, init);
    }

    /** True between 18:00 and 6:00. */
    public static boolean L(Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 18 || hour < 6;
    }
}
