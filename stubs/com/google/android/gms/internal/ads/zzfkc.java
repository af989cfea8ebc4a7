// Stand-in for a Google Mobile Ads internal: the last HDMI audio plug state (1 unplugged, 2 plugged).
package com.google.android.gms.internal.ads;

public final class zzfkc {
    public static int a;
}
