/*
 * Shows an AppLovin banner or MREC inside an AdHost container. Loading happens in attach, not
 * startLoad. attach reads the option map to pick the ad unit and format, then builds a MaxAdView
 * with matching layout parameters. It hands both to a BannerAdListener, which puts the view into
 * the host once the ad loads.
 */
package applovin;

import android.content.Context;
import android.view.ViewGroup;

import ads.AdConfig;
import ads.AdHost;
import ads.AdInstance;

import app.ads.AdRetryCallback;

import com.angolix.android.wallpaper.slideshow.R;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AppLovinBannerAdapter extends AdInstance {
    /**
     * Application context used to create MaxAdView instances; release() sets it to null.
     */
    public Context applicationContext;
    public final AdConfig bannerSpec;
    public final AdConfig mrecSpec;

    public AppLovinBannerAdapter(Context context, AdConfig mrecConfig, AdConfig bannerConfig) {
        this.mrecSpec = mrecConfig;
        this.bannerSpec = bannerConfig;
        this.applicationContext = context.getApplicationContext();
    }

    @Override
    public void attach(Object obj, AdRetryCallback adRetryCallback, Map map) {
        String adUnitId;
        MaxAdView maxAdView;
        ViewGroup.LayoutParams params;
        Intrinsics.checkNotNullParameter(obj, "container");
        if (obj instanceof AdHost) {
            // Only a Boolean TRUE under the key counts. A null map, a missing key or the string
            // "true" all give false.
            boolean useMrec = map != null ? Intrinsics.areEqual(map.get("use_mrec"), Boolean.TRUE) : false;
            boolean autoSize = map != null ? Intrinsics.areEqual(map.get("auto_size"), Boolean.TRUE) : false;
            boolean standardBanner = !useMrec && !autoSize;
            // The MREC unit is used only when use_mrec is set, an MREC config exists and its id is
            // non-null. Every other case falls back to the banner id, which must be non-null or
            // checkNotNull throws.
            AdConfig adConfig = this.mrecSpec;
            if (useMrec && adConfig != null) {
                adUnitId = adConfig.adId;
                if (adUnitId == null) {
                    adUnitId = this.bannerSpec.adId;
                    Intrinsics.checkNotNull(adUnitId);
                }
            } else {
                adUnitId = this.bannerSpec.adId;
                Intrinsics.checkNotNull(adUnitId);
            }
            // auto_size without use_mrec still takes the MREC branch, so it builds a 300x250 dp
            // MREC-format view that uses the banner ad unit id.
            if (standardBanner) {
                maxAdView = new MaxAdView(adUnitId, this.applicationContext);
                int dimensionPixelSize = ((AdHost) obj).getContext().getResources().getDimensionPixelSize(R.dimen.applovin_banner_ad_height);
                // -1 is MATCH_PARENT, so the banner fills the width and takes its height from the
                // dimension resource.
                params = new ViewGroup.LayoutParams(-1, dimensionPixelSize);
            } else {
                maxAdView = new MaxAdView(adUnitId, MaxAdFormat.MREC, this.applicationContext);
                // At a density of 2.0, dpToPx turns 300 x 250 dp into 600 x 500 px.
                int width = AppLovinSdkUtils.dpToPx(this.applicationContext, 300);
                int height = AppLovinSdkUtils.dpToPx(this.applicationContext, 250);
                params = new ViewGroup.LayoutParams(width, height);
            }
            maxAdView.setListener(new BannerAdListener((AdHost) obj, adRetryCallback, maxAdView, params));
            maxAdView.addOnAttachStateChangeListener(new app.ui.AttachStateListener(maxAdView, 2));
            maxAdView.loadAd();
            return;
        }
        throw new IllegalArgumentException("Native ad requires a BannerAdDisplay container".toString());
    }

    @Override
    public AdConfig getConfig() {
        return this.bannerSpec;
    }

    @Override
    public boolean isReady() {
        // Returns true whether or not attach has loaded anything.
        return true;
    }

    @Override
    public void release() {
        this.applicationContext = null;
    }

    @Override
    public void startLoad() {
    }
}
