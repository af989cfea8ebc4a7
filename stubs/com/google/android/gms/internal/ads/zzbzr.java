// Stand-in for Google Mobile Ads internal: the SDK error reporter.
package com.google.android.gms.internal.ads;

public class zzbzr {
    public void h(String where, Throwable error) {
    }
}
