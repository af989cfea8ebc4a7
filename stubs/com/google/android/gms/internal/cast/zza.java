// Stand-in for play-services-cast internal: zza, the base of the cast library's binder proxies.
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.RemoteException;

public class zza {
    public final Parcel zza() {
        return Parcel.obtain();
    }

    public final void zzd(int code, Parcel data) throws RemoteException {
        data.recycle();
    }
}
