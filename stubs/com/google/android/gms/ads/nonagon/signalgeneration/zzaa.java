// Stand-in for Google Mobile Ads internal: the signal generator.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzaa {
    public Object g;
    public Object o;
}
