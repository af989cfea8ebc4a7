// Stand-in for Google Mobile Ads internal: an ad component.
package com.google.android.gms.internal.ads;

public class zzcvg {
    public zzfgh c() {
        return null;
    }
}
