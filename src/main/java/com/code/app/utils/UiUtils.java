/*
 * Static helpers for screens: appTheme applies the stored night mode before it returns the theme,
 * isNightMode combines two preference switches with the current hour, and requestImagePermission
 * either answers at once or adds a headless PermissionRequestFragment. The fragment carries the
 * caller's callback, registers its permission launcher in onCreate and launches it once in
 * onStart. On the answer it clears the callback, removes itself and then calls the callback.
 */
package com.code.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.angolix.android.wallpaper.slideshow.R;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/** Screen helpers: the theme, night mode and the image permission request. */
public final class UiUtils {
    /**
     * Private, so the class holds only static members and cannot be instantiated from outside.
     */
    private UiUtils() {
    }

    /** The theme that the app's screens use, after applying the stored night mode. */
    public static int appTheme(Context context) {
        theme.ThemeHelper.applyNightMode(context);
        return R.style.AppTheme;
    }

    /** True when night mode is on: switched on, and inside the night hours when a time range is used. */
    public static boolean isNightMode(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (!preferences.getBoolean(context.getString(R.string.pref_key_theme_night_mode), false)) {
            return false;
        }
        // The time range is checked only when night mode is on, and with the range switch off
        // night mode holds all day; for example, with both switches on, 14:00 gives false and
        // 23:00 gives true.
        return !preferences.getBoolean(context.getString(R.string.pref_key_theme_night_mode_use_time_range), false) || isNightHours(context);
    }

    /** True between 18:00 and 6:00. */
    public static boolean isNightHours(Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Calendar.getInstance uses the device's default time zone; hours 18 to 23 and 0 to 5
        // count as night, so 18:00 is night and 6:00 is day.
        return hour >= 18 || hour < 6;
    }

    /**
     * Asks for the permission to read the device's images (READ_MEDIA_IMAGES from API 33, else
     * READ_EXTERNAL_STORAGE) and hands callback true when it is granted, false when refused. An
     * already granted permission answers at once.
     */
    public static void requestImagePermission(FragmentActivity activity, Function1<? super Boolean, ?> callback, boolean fromUser) {
        String permission = imagePermission();
        // Below API 23 permissions are granted at install, so the callback gets true without a
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(true);
            return;
        }
        // The callback is set directly on the field rather than passed as an argument, so a
        // fragment recreated from saved state has a null callback and removes itself in onCreate
        // without calling back.
        PermissionRequestFragment request = new PermissionRequestFragment();
        request.callback = callback;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where a plain commit would throw.
        activity.getSupportFragmentManager().beginTransaction().add(request, "PermissionRequest").commitAllowingStateLoss();
    }

    static String imagePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
    }

    /** A headless fragment that asks for the permission once and removes itself. */
    public static final class PermissionRequestFragment extends Fragment {
        Function1<? super Boolean, ?> callback;
        private ActivityResultLauncher<String> launcher;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // registerForActivityResult must run before the fragment is started, so the launcher
            // is made here and used in onStart.
            launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // The callback is taken and cleared before it runs, so a repeated answer cannot
                // invoke it twice, and the fragment is removed before the caller sees the result.
                Function1<? super Boolean, ?> pending = callback;
                callback = null;
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                if (pending != null) {
                    // Boolean.TRUE.equals turns a null result into false.
                    pending.invoke(Boolean.TRUE.equals(granted));
                }
            });
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            // launcher is set to null before launch, so a later onStart, such as after the system
            // dialog closes, does not ask again.
            if (callback != null && launcher != null) {
                ActivityResultLauncher<String> request = launcher;
                launcher = null;
                request.launch(imagePermission());
            }
        }
    }
}
