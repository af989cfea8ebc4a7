// Stand-in for Play measurement internal: the logger.
package com.google.android.gms.measurement.internal;

public class zzet {
    public String x() {
        return "FA";
    }
}
