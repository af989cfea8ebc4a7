// Stand-in for Google Mobile Ads internal: a completion callback.
package com.google.android.gms.internal.ads;

public class zzfhg {
    public void zzh() {
    }
}
