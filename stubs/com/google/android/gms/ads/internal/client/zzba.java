// Stand-in for Google Mobile Ads internal: the flag registry.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbbp;

public class zzba {
    public static final zzba d = new zzba();
    public final zzbbp c = new zzbbp();
}
