// Stand-in for Google Mobile Ads internal: a future callback.
package com.google.android.gms.internal.ads;

public interface zzfya {
    void zzb(Object result);

    void m(Throwable error);
}
