/*
 * Extends RewardListener so that, after the base handling, four rewarded-ad events are forwarded
 * to an optional AdRetryCallback as integer codes through onAdError: -1 for a display failure, 0
 * when shown, 1 when hidden and 2 when the user is rewarded. The super call comes first, so the
 * base reload and logging happen before the callback sees the event. A null callback leaves only
 * the base behaviour.
 */
package applovin;

import app.ads.AdRetryCallback;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCallback extends RewardListener {
  /**
   * May be null; every forwarding method checks it before use.
   */
  public final AdRetryCallback callback;

  public RewardedAdCallback(FullscreenAdWrapper owner, AdRetryCallback listener) {
    super(owner);
    callback = listener;
  }

  @Override
  public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    Intrinsics.checkNotNullParameter(error, "error");
    super.onAdDisplayFailed(ad, error);
    AdRetryCallback adRetryCallback = callback;
    if (adRetryCallback != null) {
      error.getMessage();
      adRetryCallback.onAdError(-1);
    }
  }

  @Override
  public final void onAdDisplayed(MaxAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    super.onAdDisplayed(ad);
    AdRetryCallback adRetryCallback = callback;
    if (adRetryCallback != null) {
      adRetryCallback.onAdError(0);
    }
  }

  @Override
  public final void onAdHidden(MaxAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    super.onAdHidden(ad);
    AdRetryCallback adRetryCallback = callback;
    if (adRetryCallback != null) {
      adRetryCallback.onAdError(1);
    }
  }

  @Override
  public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    Intrinsics.checkNotNullParameter(reward, "reward");
    super.onUserRewarded(ad, reward);
    AdRetryCallback adRetryCallback = callback;
    if (adRetryCallback != null) {
      reward.getAmount();
      adRetryCallback.onAdError(2);
    }
  }
}
