/*
 * Builds a zzw Cast client from the options object given to the API builder, after casting it and
 * checking it for null.
 */
package app.ui.items;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class e_2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A non-CastOptions object fails the cast; a null one passes the cast and is rejected by
        // Preconditions.checkNotNull.
        Cast.CastOptions castOptions = (Cast.CastOptions)object;
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        // Unlike the zzx builder, this one passes fields b, c and d, again with a fixed 0 after b
        // and the listeners passed through unchanged.
        return new zzw(context, looper, clientSettings, castOptions.b, 0, castOptions.c, castOptions.d, connectionCallbacks, onConnectionFailedListener);
    }
}
