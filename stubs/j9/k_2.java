package j9;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Stands in for a permission library's helper under its obfuscated name: r tells whether a permission is granted. */
public final class k_2 {
    private k_2() {
    }

    public static boolean r(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
