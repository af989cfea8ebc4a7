// Stand-in for play-services-cast internal: zzw, a cast device client (as zzx, it binds no service).
package com.google.android.gms.cast.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class zzw extends zzx {
    public zzw(Context context, Looper looper, ClientSettings clientSettings, Object device, long flags, Object listener, Object extras, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, clientSettings, device, flags, listener, extras, connectionCallbacks, onConnectionFailedListener);
    }
}
