// Stand-in for Google Mobile Ads internal: an ad lifecycle callback.
package com.google.android.gms.internal.ads;

public interface zzbrg {
    void zza();

    void zzl();
}
