// Stand-in for play-services-cast internal: zzar, the message sender of a remote media channel.
package com.google.android.gms.cast.internal;

public interface zzar {
    void a(long requestId, String namespace, String message);

    long zza_3();
}
