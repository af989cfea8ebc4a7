// Stand-in for play-services-cast internal: zzdn, the remote display client.
package com.google.android.gms.internal.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;

public class zzdn extends BaseGmsClient implements Api.Client {
}
