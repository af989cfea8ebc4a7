// Stand-in for Google Mobile Ads internal: an overlay event listener.
package com.google.android.gms.internal.ads;

public interface zzfpp {
    void v(zzfpo event);
}
