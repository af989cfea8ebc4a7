/*
 * Receives ad events for two fullscreen ad kinds and picks its branch from listenerType in each
 * callback. Type 0 drives a FullscreenAdWrapper: it reloads the wrapper's ad after the ad is
 * hidden or fails to display, and retries failed loads on the main thread with a growing delay.
 * Its count of failures in a row lives in the wrapper's retryAttempt field, which onAdLoadFailed
 * increases and onAdLoaded resets. Any other type drives an AppOpenAd: it calls startLoad after
 * the ad is hidden or fails to display, and only logs when a load fails.
 */
package applovin;

import android.os.Handler;
import android.os.Looper;

import ads.AdInstance;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import app.wallpaper.Logger2;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * listenerType 0 requires the adapter to be a FullscreenAdWrapper; any other value requires an
 * AppOpenAd, or the casts below throw.
 */
public final class InterstitialAdListener implements MaxAdListener {
    /**
     * The ad object this listener reports to; its class has to match listenerType, because the
     * branches cast it without checking.
     */
    public final AdInstance adapter;
    /**
     * Fixed at construction; every callback switches on it, and any value other than 0 takes the
     * default branch.
     */
    public final int listenerType;

    public InterstitialAdListener(AdInstance adInstance, int listenerType) {
        this.listenerType = listenerType;
        this.adapter = adInstance;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // Both branches only log, so a click has the same outcome whatever the listener type.
        switch (this.listenerType) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Logger2 logger = AppLog.logger;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logInfo(args);
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Logger2 logger2 = AppLog.logger;
                Object[] args2 = new Object[0];
                logger2.getClass();
                Logger2.logInfo(args2);
                return;
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The type and adapter are read into locals once, before the switch, and each branch uses
        // those locals.
        int i = this.listenerType;
        AdInstance adInstance = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(error, "error");
                Logger2 logger = AppLog.logger;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logInfo(args);
                // After a failed display the next ad is loaded at once, with no backoff.
                MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) ((FullscreenAdWrapper) adInstance).ad;
                // If the wrapper holds no ad yet, nothing is reloaded and no retry is scheduled
                // from this path.
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.loadAd();
                }
                return;
            // App-open branch: logs the failure and then asks the AppOpenAd to load again through
            // its startLoad.
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(error, "error");
                error.getMessage();
                Logger2 logger2 = AppLog.logger;
                Object[] args2 = new Object[0];
                logger2.getClass();
                Logger2.logError(args2);
                ((AppOpenAd) adInstance).startLoad();
                return;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Displays are only logged; they change no state in either branch.
        switch (this.listenerType) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Logger2 logger = AppLog.logger;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logInfo(args);
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Logger2 logger2 = AppLog.logger;
                Object[] args2 = new Object[0];
                logger2.getClass();
                Logger2.logInfo(args2);
                return;
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        int i = this.listenerType;
        AdInstance adInstance = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Logger2 logger = AppLog.logger;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logInfo(args);
                // Loading the next ad once one is closed keeps an ad ready for the next show.
                MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) ((FullscreenAdWrapper) adInstance).ad;
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.loadAd();
                }
                return;
            // App-open branch: closing the ad starts a new load through startLoad, just as a
            // failed display does.
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Logger2 logger2 = AppLog.logger;
                Object[] args2 = new Object[0];
                logger2.getClass();
                Logger2.logInfo(args2);
                ((AppOpenAd) adInstance).startLoad();
                return;
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Only type 0 retries a failed load; the default branch logs and returns, so this listener
        // never starts a new app-open load after a failed load.
        int i = this.listenerType;
        AdInstance adInstance = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                Logger2 logger = AppLog.logger;
                Object[] args = {error.getMessage()};
                logger.getClass();
                Logger2.logError(args);
                FullscreenAdWrapper fullscreenAdWrapper = (FullscreenAdWrapper) adInstance;
                // retryAttempt counts failures in a row; it is reset to 0 when a load succeeds.
                double retryAttempt = fullscreenAdWrapper.retryAttempt + 1.0d;
                // The count is written back to the wrapper so that each failure builds on the last
                // one; for example, after three failures in a row the count is 3.0 and the retry
                // waits 2^3 = 8 s. The count is kept as a double so it can go straight into
                // Math.pow.
                fullscreenAdWrapper.retryAttempt = retryAttempt;
                // Retry with exponential backoff, the exponent capped at 6
                Handler handler = new Handler(Looper.getMainLooper());
                // Delay is 2^min(count, 6) seconds: 1st failure 2 s, 2nd 4 s, 5th 32 s, 6th and
                // later 64 s.
                handler.postDelayed(new AdLoadRetry(fullscreenAdWrapper, 11), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, 6.0d > retryAttempt ? retryAttempt : 6.0d)));
                // The callback returns at once; the retry runs later on the main looper, after the
                // delay has passed.
                return;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                error.getMessage();
                Logger2 logger2 = AppLog.logger;
                Object[] args2 = new Object[0];
                logger2.getClass();
                Logger2.logError(args2);
                return;
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        int i = this.listenerType;
        AdInstance adInstance = this.adapter;
        switch (i) {
            // Interstitial branch: a successful load sets the wrapper's retryAttempt back to 0, so
            // the next failure starts the backoff again at 2 s.
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Logger2 logger = AppLog.logger;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logInfo(args);
                ((FullscreenAdWrapper) adInstance).retryAttempt = 0.0d;
                return;
            // App-open branch: a successful load is only logged, because no retry count is kept
            // for this kind.
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                Logger2 logger2 = AppLog.logger;
                Object[] args2 = new Object[0];
                logger2.getClass();
                Logger2.logInfo(args2);
                return;
        }
    }
}
