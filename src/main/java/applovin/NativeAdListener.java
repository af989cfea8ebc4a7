/*
 * Handles native ad load results for one NativeAd adapter. A successful load with a non-null view
 * stores the view and the ad together as the adapter's holder. A failure only logs the ad unit id
 * and leaves any earlier holder in place.
 */
package applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.wallpaper.Logger2;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import holders.NativeAdHolder;

public final class NativeAdListener extends MaxNativeAdListener {
    public final NativeAd nativeAdapter;

    public NativeAdListener(NativeAd nativeAppLovinAdapter) {
        this.nativeAdapter = nativeAppLovinAdapter;
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "p0");
        Intrinsics.checkNotNullParameter(error, "p1");
        Logger2 logger = AppLog.logger;
        Object[] args = {adUnitId};
        logger.getClass();
        Logger2.logError(args);
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        if (maxNativeAdView != null) {
            // Each successful load replaces the previous holder, and the earlier ad is not
            // destroyed here.
            this.nativeAdapter.adHolder = new NativeAdHolder(maxNativeAdView, ad);
        }
        Logger2 logger = AppLog.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logInfo(args);
    }
}
