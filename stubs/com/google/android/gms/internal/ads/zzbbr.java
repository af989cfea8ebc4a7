// Stand-in for Google Mobile Ads internal: the flag table.
package com.google.android.gms.internal.ads;

public final class zzbbr {
    public static s2_2 o9 = new s2_2();
}
