// Stand-in for play-services-basement internal: AbstractSafeParcelable, base of safe-parcel classes.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
