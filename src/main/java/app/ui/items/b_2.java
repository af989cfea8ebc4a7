/*
 * Builds the Cast API client from the options object given to the API builder: the options are
 * cast and null-checked, then three of their fields and the connection callbacks go into a new
 * zzx.
 */
package app.ui.items;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class b_2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A non-CastOptions object fails the cast with ClassCastException; a null one passes the
        // cast and is rejected by Preconditions.checkNotNull.
        Cast.CastOptions castOptions = (Cast.CastOptions)object;
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        // Fields b, d and e go to zzx in that order, with a fixed 0 after b; the two listeners are
        // passed through unchanged.
        return new zzx(context, looper, clientSettings, castOptions.b, 0, castOptions.d, castOptions.e, connectionCallbacks, onConnectionFailedListener);
    }
}
