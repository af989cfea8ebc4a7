// Stand-in for Google Mobile Ads internal: an extractor output.
package com.google.android.gms.internal.ads;

public interface zzabe {
    zzace zzv(int id, int type);

    void n(zzaca seekMap);

    void l();
}
