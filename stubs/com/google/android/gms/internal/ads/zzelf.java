// Stand-in for Google Mobile Ads internal: a result holder.
package com.google.android.gms.internal.ads;

public class zzelf {
    public zzdep k;
}
