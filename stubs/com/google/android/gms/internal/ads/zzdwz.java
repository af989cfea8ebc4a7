// Stand-in for Google Mobile Ads internal: a signal sink.
package com.google.android.gms.internal.ads;

public class zzdwz {
    public void l0(zzfbr signals) {
    }
}
