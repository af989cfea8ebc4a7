// Stand-in for a Google Mobile Ads internal: the rewarded ad core. It has no remote service (a = null).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbwf {
    public final zzbvw a;
    public final Context b;
    public final String c;

    public zzbwf(Context context, String adUnitId) {
        this.a = null;
        this.b = context;
        this.c = adUnitId;
    }
}
