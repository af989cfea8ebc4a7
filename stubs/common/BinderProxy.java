// Stand-in for Play Core internal: BinderProxy, the base of its binder proxies.
package common;

import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy {
    public final Parcel obtainParcel() {
        return Parcel.obtain();
    }

    /**
     * This stub only recycles the parcel, whereas Play Core's proxy first hands it to the remote
     * binder.
     */
    public final void transact(int code, Parcel data) throws RemoteException {
        data.recycle();
    }
}
