// Stand-in for Google Mobile Ads internal: an ad event listener.
package com.google.android.gms.internal.ads;

public interface zzcwi {
    void zzc();

    void l();
}
