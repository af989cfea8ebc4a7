// Stand-in for a Google Mobile Ads internal: the SDK's crash reporter; reporting does nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbtf {
    private static final zzbtf INSTANCE = new zzbtf();

    public static zzbtf c(Context context) {
        return INSTANCE;
    }

    public void a(String where, Throwable t) {
    }
}
