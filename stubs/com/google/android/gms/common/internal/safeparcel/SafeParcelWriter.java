// Stand-in for play-services-basement internal: SafeParcelWriter, writes safe-parcel headers and fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int u(int id, Parcel parcel) {
        return 0;
    }

    public static void v(int start, Parcel parcel) {
    }

    public static void g(Parcel parcel, int id, float value) {
    }

    public static void o(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    }
}
