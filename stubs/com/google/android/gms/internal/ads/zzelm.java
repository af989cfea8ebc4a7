// Stand-in for Google Mobile Ads internal: a request parameter filler.
package com.google.android.gms.internal.ads;

public interface zzelm {
    void f(zzfdw params);
}
