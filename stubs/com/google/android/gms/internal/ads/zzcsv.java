// Stand-in for Google Mobile Ads internal: an ad state flag.
package com.google.android.gms.internal.ads;

public class zzcsv {
    public void L(boolean value) {
    }
}
