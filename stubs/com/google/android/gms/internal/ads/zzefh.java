// Stand-in for Google Mobile Ads internal: a delayed banner ad.
package com.google.android.gms.internal.ads;

public class zzefh {
    public zzcvg a;
    public zzdbc d;
}
