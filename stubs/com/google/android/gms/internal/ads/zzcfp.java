// Stand-in for a Google Mobile Ads internal: the ad web view host; O(view, data, 10) does nothing here.
package com.google.android.gms.internal.ads;

import android.view.View;

public class zzcfp {
    public static int G;

    public void O(View view, zzbxb data, int times) {
    }
}
