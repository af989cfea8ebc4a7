// Stand-in for Google Mobile Ads internal: request parameters.
package com.google.android.gms.internal.ads;

public class zzfdw {
    public Object a;
}
