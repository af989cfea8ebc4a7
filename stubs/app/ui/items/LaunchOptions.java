// Stand-in for play-services-cast internal: LaunchOptions of a receiver application launch.
package app.ui.items;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class LaunchOptions extends AbstractSafeParcelable {
    /**
     * Writes nothing here, while play-services-cast's LaunchOptions writes its launch settings to
     * the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
