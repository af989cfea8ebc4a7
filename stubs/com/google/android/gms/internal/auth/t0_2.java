// Stand-in for Play auth internal: protocol buffer UTF-8 state helpers.
package com.google.android.gms.internal.auth;

public final class t0_2 {
    public static int a(byte[] bytes, int index, int limit) {
        return 0;
    }
}
