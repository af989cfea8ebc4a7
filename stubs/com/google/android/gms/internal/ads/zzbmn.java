// Stand-in for Google Mobile Ads internal: a javascript engine.
package com.google.android.gms.internal.ads;

public class zzbmn {
    public void f() {
    }
}
