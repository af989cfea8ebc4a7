// Stand-in for play-services-base internal: RemoteCall, one call made on a connected client.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public interface RemoteCall {
    void a(Api.Client client, Object result);
}
