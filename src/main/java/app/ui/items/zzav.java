/*
 * Pairs two zzat values as one parcelable. Equality passes each pair of fields through
 * CastUtils.f, and the hash combines the two zzat hashes. writeToParcel nests each zzat under
 * SafeParcel ids 2 and 3, with id 1 reserved.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@ShowFirstParty
@SafeParcelable.Class(creator = "zzaw")
@SafeParcelable.Reserved({1})
public final class zzav
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    public final zzat b;
    public final zzat c;

    public zzav(zzat first, zzat second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof zzav)) {
            return false;
        }
        zzav other = (zzav)object;
        zzat otherFirst = other.b;
        return CastUtils.f(this.b, otherFirst) && CastUtils.f(this.c, other.c);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode calls zzat.hashCode for each element and uses 0 for a null one.
        return Arrays.hashCode(new Object[]{this.b, this.c});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Each zzat writes itself through its own writeToParcel with the same flags. Ids 2 and 3
        // must match what zzaw reads, and the false argument means a null field writes no entry.
        SafeParcelWriter.writeParcelable(parcel, 2, this.b, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.c, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
