package t1;

import android.content.Context;

import android.preference.PreferenceManager;

/**
 * Stand-in for androidx.preference.PreferenceManager under its obfuscated name: b(context) is the
 * default preferences file name (the framework PreferenceManager gives it; androidx keeps it private).
 */
public final class b0_2 {
    private b0_2() {
    }

    public static String b(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
