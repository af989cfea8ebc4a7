// Stand-in for a Google Mobile Ads internal: the remote rewarded ad service (v4 = load).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbvw {
    void v4(Object request, zzbwj callback) throws RemoteException;
}
