// Stand-in for Google Mobile Ads internal: the flag reader.
package com.google.android.gms.internal.ads;

public class zzbbp {
    public Object a(s2_2 flag) {
        return Boolean.FALSE;
    }
}
