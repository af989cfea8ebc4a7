// Stand-in for play-services-cast internal: zzdn, the remote display client; like the cast device
// client (zzx) it is a served GmsClient that binds no service (there is no Cast service on this device).
package com.google.android.gms.internal.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class zzdn extends zzx {
    public zzdn(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, clientSettings, null, 0L, null, null, connectionCallbacks, onConnectionFailedListener);
    }
}
