// Stand-in for Google Mobile Ads internal: the SDK logger.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void k(String message) {
        Log.d("Ads", message);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
