/*
 * Loads a rewarded ad when run. A zzbwf is built from the context and the ad unit id, and if its
 * field a is set, v4 is called with a request from zzp.a and a zzbwj that wraps the load callback
 * and the ad. A RemoteException is logged with the "#007" message. An IllegalStateException, such
 * as one from the zzbwf constructor, goes to zzbtf under "RewardedAd.load".
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzp;
import com.google.android.gms.internal.ads.zzbtf;
import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzbwf;
import com.google.android.gms.internal.ads.zzbwj;
import com.google.android.gms.internal.ads.zzcaa;

public final class zzc
implements Runnable {
    public final Context b;
    public final String c;
    public final AdRequest d;
    public final RewardedAdLoadCallback e;

    @Override
    public final void run() {
        try {
            zzbwf rewardedAd = new zzbwf(this.b, this.c);
            zzdx requestData = this.d.a;
            try {
                // keeps the RemoteException handler reachable for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                zzbvw adService = rewardedAd.a;
                // When field a is null, nothing is sent and this code never calls the load
                // callback.
                if (adService != null) {
                    Context loaderContext = rewardedAd.b;
                    adService.v4(zzp.a(loaderContext, requestData), new zzbwj(this.e, rewardedAd));
                }
                return;
            }
            catch (RemoteException remoteException) {
                zzcaa.i("#007 Could not call remote method.", remoteException);
                return;
            }
        }
        catch (IllegalStateException illegalStateException) {
            zzbtf.c(this.b).a("RewardedAd.load", illegalStateException);
            return;
        }
    }

    /**
     * Fields b to e keep the four arguments in the order given.
     */
    public zzc(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        this.b = context;
        this.c = adUnitId;
        this.d = adRequest;
        this.e = loadCallback;
    }
}
