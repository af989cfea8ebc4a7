// Stand-in for a Google Mobile Ads internal: the load callback passed to the rewarded service.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class zzbwj {
    public final RewardedAdLoadCallback a;
    public final zzbwf b;

    public zzbwj(RewardedAdLoadCallback callback, zzbwf ad) {
        this.a = callback;
        this.b = ad;
    }
}
