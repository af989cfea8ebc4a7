// Stand-in for play-services-cast internal: zzaw, the Parcelable.Creator of zzav (raw, as stubs cannot see zzav).
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaw implements Parcelable.Creator {
    /**
     * Always null here, reading nothing, while the library's creator returns an object read from
     * the parcel.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
