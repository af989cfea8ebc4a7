// Stand-in for play-services-cast internal: zzx, a cast device client.
package com.google.android.gms.cast.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

public class zzx extends BaseGmsClient implements Api.Client {
    public zzx(Context context, Looper looper, ClientSettings clientSettings, Object device, long flags, Object listener, Object extras, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    }
}
