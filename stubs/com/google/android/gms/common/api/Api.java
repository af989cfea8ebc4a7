// Stand-in for play-services-base internal: Api, the descriptor of one Play services API.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O extends Api.ApiOptions> {
    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey clientKey) {
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }
    }

    public interface Client {
    }

    public static final class ClientKey {
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client b(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);
    }
}
