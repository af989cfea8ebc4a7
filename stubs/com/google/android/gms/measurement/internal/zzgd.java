// Stand-in for Play measurement internal: the measurement service.
package com.google.android.gms.measurement.internal;

public class zzgd {
    public String c;
    public zzet j;

    public static void h(zzet component) {
    }
}
