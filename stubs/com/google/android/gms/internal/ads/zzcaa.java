// Stand-in for a Google Mobile Ads internal: the SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcaa {
    public static void g(String message) {
        Log.i("Ads", message);
    }

    public static void i(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
