// Stand-in for Google Mobile Ads RewardedAd: loads a plain ad object that shows nothing and grants
// no reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdSupport;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private FullScreenContentCallback callback;

    /**
     * Ignores the context, ad unit id and request, which the SDK uses to fetch the rewarded ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        FullScreenAdSupport.load(new RewardedAd() {}, loadCallback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenAdSupport.show(callback);
    }
}
