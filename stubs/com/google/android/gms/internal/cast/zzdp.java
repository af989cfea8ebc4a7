// Stand-in for play-services-cast internal: zzdp, the remote display client built with its options.
package com.google.android.gms.internal.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class zzdp extends zzdn {
    public zzdp(Context context, Looper looper, ClientSettings clientSettings, Object device, Bundle extras, Object callbacks, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
