// Stand-in for ExoPlayer internal: an R8-merged Parcelable.Creator whose int type picks the class it
// makes (type 1: StreamKey). Nothing unparcels those copies, so it makes nothing.
package download;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        // This stub gives an Object array, where ExoPlayer's creator gives a StreamKey array of
        // that size.
        return new Object[size];
    }
}
