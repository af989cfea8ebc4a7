/*
 * Handles every MaxRewardedAdListener event on behalf of a FullscreenAdWrapper, reporting each one
 * to Logger2. A hidden ad or a failed display makes it call loadAd again on the owner's
 * MaxRewardedAd, while a failed load schedules an AdLoadRetry after a growing delay. The owner's
 * retryAttempt is the shared state: onAdLoadFailed raises it and onAdLoaded zeroes it. Subclasses
 * that override the non-final callbacks must call super to keep this reloading.
 */
package applovin;

import app.wallpaper.Logger2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import logging.AppLog;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base listener for rewarded ads. It logs each event and keeps the owner's ad reloaded.
 * owner.retryAttempt counts consecutive load failures.
 */
public class RewardListener implements MaxRewardedAdListener {
  public final FullscreenAdWrapper owner;

  public RewardListener(FullscreenAdWrapper owner) {
    this.owner = owner;
  }

  @Override
  public final void onAdClicked(MaxAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    AppLog.logger.getClass();
    Logger2.broadcastError(new Object[0]);
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    Intrinsics.checkNotNullParameter(error, "error");
    error.getMessage();
    AppLog.logger.getClass();
    Logger2.broadcastWarning(new Object[0]);
    // A display failure reloads at once and leaves retryAttempt untouched; a null owner ad skips
    // the reload.
    MaxRewardedAd rewardedAd = (MaxRewardedAd) owner.ad;
    if (rewardedAd != null) {
      rewardedAd.loadAd();
    }
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    AppLog.logger.getClass();
    Logger2.broadcastError(new Object[0]);
  }

  @Override
  public void onAdHidden(MaxAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    AppLog.logger.getClass();
    Logger2.broadcastError(new Object[0]);
    MaxRewardedAd rewardedAd = (MaxRewardedAd) owner.ad;
    if (rewardedAd != null) {
      rewardedAd.loadAd();
    }
  }

  @Override
  public final void onAdLoadFailed(String adUnitId, MaxError error) {
    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    Intrinsics.checkNotNullParameter(error, "error");
    error.getMessage();
    AppLog.logger.getClass();
    Logger2.broadcastWarning(new Object[0]);
    FullscreenAdWrapper adWrapper = owner;
    double retryAttempt = adWrapper.retryAttempt + 1.0;
    adWrapper.retryAttempt = retryAttempt;
    // Retry with exponential backoff, capped at 2^6 seconds.
    long retryDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, !(6.0 > retryAttempt) ? 6.0 : retryAttempt));
    // Each failure posts its own task through a new Handler, and none of these tasks is cancelled
    // here.
    new Handler(Looper.getMainLooper()).postDelayed(new AdLoadRetry(adWrapper, 12), retryDelayMillis);
  }

  @Override
  public final void onAdLoaded(MaxAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    AppLog.logger.getClass();
    Logger2.broadcastError(new Object[0]);
    // After this reset the next failure starts again at a 2 s delay.
    owner.retryAttempt = 0.0;
  }

  @Override
  public final void onRewardedVideoCompleted(MaxAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    AppLog.logger.getClass();
    Logger2.broadcastError(new Object[0]);
  }

  @Override
  public final void onRewardedVideoStarted(MaxAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    AppLog.logger.getClass();
    Logger2.broadcastError(new Object[0]);
  }

  @Override
  public void onUserRewarded(MaxAd ad, MaxReward reward) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    Intrinsics.checkNotNullParameter(reward, "reward");
    AppLog.logger.getClass();
    Logger2.broadcastError(new Object[0]);
  }
}
