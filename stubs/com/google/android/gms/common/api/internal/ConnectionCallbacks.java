// Stand-in for Play services base internal: the connection callbacks.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);
}
