// Stand-in for Google Mobile Ads internal: the error reporter.
package com.google.android.gms.internal.ads;

public final class zzfcv {
    public static void b(int code, String where, Throwable error) {
    }
}
