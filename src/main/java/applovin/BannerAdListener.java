/*
 * Receives load events for one MaxAdView and puts the view into its AdHost when the ad loads. Both
 * the load and the failure callback set the host, callback and view to null, so only the first
 * result acts on them. The other MAX events are only checked for null arguments.
 */
package applovin;

import android.content.res.Resources;
import android.view.ViewGroup;

import app.ads.AdRetryCallback;
import app.wallpaper.Logger2;

import ads.AdHost;

import com.quatera.lib.DefaultBannerAdDisplayView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener implements MaxAdViewAdListener {
    public AdRetryCallback adCallback;
    public MaxAdView adView;
    public AdHost displayContainer;
    public final ViewGroup.LayoutParams layoutParams;

    public BannerAdListener(AdHost mBannerAdView, AdRetryCallback cb, MaxAdView adView, ViewGroup.LayoutParams layoutParams) {
        this.displayContainer = mBannerAdView;
        this.adCallback = cb;
        this.adView = adView;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        Logger2 logger = AppLog.logger;
        Object[] args = {error.getMessage()};
        logger.getClass();
        Logger2.logError(args);
        AdRetryCallback adRetryCallback = this.adCallback;
        if (adRetryCallback != null) {
            error.getCode();
            // Failure is always reported as -1, whatever the MAX error code; success below reports
            // 0 through the same method.
            adRetryCallback.onAdError(-1);
        }
        // Cleared after a failure, so a later onAdLoaded finds no host or callback and only logs.
        this.adCallback = null;
        this.displayContainer = null;
        this.adView = null;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdRetryCallback adRetryCallback = this.adCallback;
        if (adRetryCallback != null) {
            adRetryCallback.onAdError(0);
        }
        AdHost adHost = this.displayContainer;
        if (adHost != null) {
            MaxAdView maxAdView = this.adView;
            if (maxAdView != null) {
                ViewGroup.LayoutParams params = this.layoutParams;
                // The fallback height scales with screen density: at 2.75 it is (int) 137.5, which
                // is 137 px.
                if (params == null) {
                    // Default to a full-width banner 50dp high
                    params = new ViewGroup.LayoutParams(-1, (int) (50 * Resources.getSystem().getDisplayMetrics().density));
                }
                ((DefaultBannerAdDisplayView) adHost).addAdView(maxAdView, params);
                // The host is made visible only on the path where the view was added; a null host
                // or view skips both steps.
                AdHost visibleHost = this.displayContainer;
                if (visibleHost != null) {
                    visibleHost.setAdVisible(true);
                }
            }
        }
        Logger2 logger = AppLog.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logInfo(args);
        // Cleared after success, so a repeated callback cannot add the same view a second time.
        this.displayContainer = null;
        this.adCallback = null;
        this.adView = null;
    }
}
