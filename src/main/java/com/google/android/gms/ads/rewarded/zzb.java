/*
 * Constructs a zzbwf with a null context and a null id. An IllegalStateException from that
 * constructor is passed to zzbtf.c(null).a under "RewardedAd.loadAdManager", and the run ends.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzbwf;

public final class zzb
implements Runnable {
    @Override
    public final void run() {
        try {
            new zzbwf(null, null);
        }
        catch (IllegalStateException illegalStateException) {
            zzbtf.c(null).a("RewardedAd.loadAdManager", illegalStateException);
            return;
        }
        throw null;
    }
}
