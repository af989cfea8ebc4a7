// Stand-in for play-services-cast internal: zzc, parcel helpers of the cast library's binder proxies.
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    private zzc() {
    }

    public static void zzc(Parcel parcel, Parcelable value) {
    }

    public static void zze(Parcel parcel, Object binder) {
    }
}
