/*
 * Supplies the client object for an Api. buildClient passes its context, looper and settings
 * straight through to zzdp, together with the options' castDevice and callbacks and both
 * connection listeners, so only configuration travels in the bundle.
 */
package app.ui.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.cast.zzdp;

public final class RemoteDisplayClientBuilder
extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast fails with ClassCastException unless the object is CastRemoteDisplayOptions.
        CastRemoteDisplay.CastRemoteDisplayOptions options = (CastRemoteDisplay.CastRemoteDisplayOptions)object;
        // A fresh bundle is built for each client, with the options' configuration.
        Bundle bundle = new Bundle();
        bundle.putInt("configuration", options.configuration);
        // Nothing is cached: every call returns a new zzdp bound to the caller's looper.
        return new zzdp(context, looper, clientSettings, options.castDevice, bundle, options.callbacks, connectionCallbacks, onConnectionFailedListener);
    }
}
