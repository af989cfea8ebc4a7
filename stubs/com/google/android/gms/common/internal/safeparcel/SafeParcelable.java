// Stand-in for play-services-basement internal: SafeParcelable and its marker annotations.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    @interface Class {
    }

    @interface Reserved {
    }
}
