// Stand-in for Google Mobile Ads internal: the SDK services holder.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzbzr;

public class zzt {
    public static final zzt A = new zzt();
    public final zzbzr g = new zzbzr();
}
