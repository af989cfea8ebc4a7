// Stand-in for Google Mobile Ads internal: an ad service client.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface zzbug {
    void q0(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;

    void Z(ParcelFileDescriptor result) throws RemoteException;
}
