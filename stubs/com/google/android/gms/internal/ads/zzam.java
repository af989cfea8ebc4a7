// Stand-in for Google Mobile Ads internal: a media format.
package com.google.android.gms.internal.ads;

public class zzam {
    public Object n;
}
