// Stand-in for Google Mobile Ads internal: an ad failure listener.
package com.google.android.gms.internal.ads;

public class zzdbc {
    public void b0(com.google.android.gms.ads.internal.client.zze error) {
    }
}
