// Stand-in for Google Mobile Ads internal: a ready callback.
package com.google.android.gms.internal.ads;

public class zzcqc {
    public void a() {
    }
}
