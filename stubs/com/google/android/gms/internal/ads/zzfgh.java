// Stand-in for Google Mobile Ads internal: an error mapper.
package com.google.android.gms.internal.ads;

public class zzfgh {
    public com.google.android.gms.ads.internal.client.zze a(Throwable error) {
        return null;
    }
}
