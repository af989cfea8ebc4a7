// Stand-in for Google Mobile Ads internal: an ad web view.
package com.google.android.gms.internal.ads;

public interface zzcfi {
    void destroy();

    void H0(String event, zzbir handler);
}
