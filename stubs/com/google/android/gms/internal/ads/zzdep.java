// Stand-in for Google Mobile Ads internal: a stored result.
package com.google.android.gms.internal.ads;

public class zzdep {
    public void a() {
    }
}
