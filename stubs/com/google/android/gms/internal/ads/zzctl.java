// Stand-in for Google Mobile Ads internal: an ad state holder.
package com.google.android.gms.internal.ads;

public class zzctl {
    public zzcsv f;
}
