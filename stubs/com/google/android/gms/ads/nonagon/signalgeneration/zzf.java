// Stand-in for Google Mobile Ads internal: signal reporting helpers.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

public final class zzf {
    public static void c(Object reporter, Object config, String action, Pair... extras) {
    }
}
