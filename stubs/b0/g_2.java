// Stand-in for androidx.core internal: the obfuscated copy of ActivityCompat; a hands on to requestPermissions.
package b0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class g_2 {
    private g_2() {
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
