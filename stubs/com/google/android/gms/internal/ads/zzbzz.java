// Stand-in for a Google Mobile Ads internal: the ad debug-logging flags and the lock that guards them.
package com.google.android.gms.internal.ads;

public final class zzbzz {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
