// Stand-in for Google Mobile Ads internal: the protocol buffer UTF-8 state helpers.
package com.google.android.gms.internal.ads;

public final class mk_2 {
    public static int f(int lead, int second) {
        return 0;
    }

    public static int a(byte[] bytes, int index, int limit) {
        return 0;
    }
}
