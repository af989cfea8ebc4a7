// Stand-in for a Google Mobile Ads internal that refreshes the ad debug settings; the ad SDK is not rebuilt.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public final class zzd {
    public static void a(Context context) {
    }
}
