// Stand-in for Google Mobile Ads internal: an ad event holder.
package com.google.android.gms.internal.ads;

public class zzdol {
    public zzdbs c;
    public zzcwi m;
}
