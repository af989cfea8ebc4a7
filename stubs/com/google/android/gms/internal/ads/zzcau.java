// Stand-in for Google Mobile Ads internal: a listener set callback.
package com.google.android.gms.internal.ads;

public interface zzcau {
    void zzc();

    void zzb();

    void dispatchReady();
}
