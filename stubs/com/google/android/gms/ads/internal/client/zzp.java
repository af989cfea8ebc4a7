// Stand-in for a Google Mobile Ads internal: builds the request parcel (here the request data itself).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzp {
    public static Object a(Context context, zzdx request) {
        return request;
    }
}
