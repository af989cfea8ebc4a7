// Stand-in for Google Mobile Ads internal: an overlay event.
package com.google.android.gms.internal.ads;

public class zzfpo {
    public int a() {
        return 0;
    }

    public String b() {
        return null;
    }
}
