// Stand-in for Google Mobile Ads internal: an ad error parcel.
package com.google.android.gms.ads.internal.client;

public class zze {
    public int b;
}
