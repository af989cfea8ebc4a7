// Stand-in for Google Mobile Ads OnUserEarnedRewardListener (b = onUserEarnedReward).
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.zzbrk;

public interface OnUserEarnedRewardListener {
    void b(zzbrk rewardItem);
}
