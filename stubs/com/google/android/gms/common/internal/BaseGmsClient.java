// Stand-in for play-services-base internal: BaseGmsClient, the base of a bound Play services client.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public final Object getService() {
        return null;
    }
}
