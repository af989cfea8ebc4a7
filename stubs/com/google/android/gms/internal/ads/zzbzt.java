// Stand-in for a Google Mobile Ads internal: holds the shared helper b.
package com.google.android.gms.internal.ads;

public final class zzbzt {
    public static final zzfoe b = new zzfoe();
}
