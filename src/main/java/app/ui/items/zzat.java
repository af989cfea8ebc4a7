/*
 * Holds three floats as one parcelable value. Equality compares all three with ==, and the hash is
 * built from their boxed forms. writeToParcel stores them as SafeParcel fields 2, 3 and 4, and
 * CREATOR reads them back.
 */
package app.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@ShowFirstParty
@SafeParcelable.Class(creator = "zzau")
@SafeParcelable.Reserved({1})
public final class zzat
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzat> CREATOR = new zzau();
    public final float b;
    public final float c;
    public final float d;

    // The arguments are stored in order as b, c and d, which writeToParcel writes under ids 2, 3
    // and 4.
    public zzat(float first, float second, float third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof zzat)) {
            return false;
        }
        zzat other = (zzat)object;
        float otherFirst = other.b;
        return this.b == otherFirst && this.c == other.c && this.d == other.d;
    }

    @Override
    public final int hashCode() {
        // Float.valueOf boxes each value, so Arrays.hashCode combines their Float hashes in the
        // same b, c, d order that equals checks.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.b), Float.valueOf(this.c), Float.valueOf(this.d)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The object header opened here is closed at the returned position; field ids 2, 3 and 4
        // must stay in step with the reader in CREATOR.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeFloat(parcel, 2, this.b);
        SafeParcelWriter.writeFloat(parcel, 3, this.c);
        SafeParcelWriter.writeFloat(parcel, 4, this.d);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
