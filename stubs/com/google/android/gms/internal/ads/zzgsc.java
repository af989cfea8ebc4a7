// Stand-in for Google Mobile Ads internal: the protocol buffer parse exception.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgsc extends IOException {
    public static zzgsc b() {
        return new zzgsc();
    }
}
