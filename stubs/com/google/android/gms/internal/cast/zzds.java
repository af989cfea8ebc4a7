// Stand-in for play-services-cast internal: zzds, the remote display service proxy.
package com.google.android.gms.internal.cast;

public class zzds extends zza {
}
