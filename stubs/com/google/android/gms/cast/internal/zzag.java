// Stand-in for play-services-cast internal: zzag, the cast device controller service proxy.
package com.google.android.gms.cast.internal;

public class zzag extends com.google.android.gms.internal.cast.zza {
}
