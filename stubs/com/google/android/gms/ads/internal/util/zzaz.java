// Stand-in for Google Mobile Ads internal: error parcel helpers.
package com.google.android.gms.ads.internal.util;

import com.google.android.gms.ads.internal.client.zze;

public final class zzaz {
    public static zze v0(Throwable error) {
        return new zze();
    }
}
