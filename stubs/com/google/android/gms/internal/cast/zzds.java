// Stand-in for play-services-cast internal: zzds, the remote display service proxy.
package com.google.android.gms.internal.cast;

import android.os.Bundle;

import castcallback.RemoteDisplayTaskCallback;

public class zzds extends zza {
    /** Sends a remote display request; no Cast service runs on this device to answer it. */
    public void zzi(RemoteDisplayTaskCallback callback, Bundle extras) {
    }
}
