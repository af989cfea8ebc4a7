package c0;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** Stands in for androidx.core's ContextCompat under its obfuscated name; hands on to the real one. */
public final class l_2 {
    private l_2() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
