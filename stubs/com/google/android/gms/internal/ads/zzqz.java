// Stand-in for Google Mobile Ads internal: a DRM session manager.
package com.google.android.gms.internal.ads;

public interface zzqz {
    int f(zzam format);
}
