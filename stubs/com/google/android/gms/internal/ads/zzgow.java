// Stand-in for Google Mobile Ads internal: a crypto engine factory.
package com.google.android.gms.internal.ads;

public class zzgow {
    public static zzgow b = new zzgow();
}
