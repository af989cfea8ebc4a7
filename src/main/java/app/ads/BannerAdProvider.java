/*
 * Builds an AdMob banner and loads it into an AdHost view when attach is called. attach picks an
 * ad size from the params map, wires a BannerAdListener that inserts the view into the host once
 * it has loaded, and sends the request, adding collapsible extras when asked. When neither MREC
 * nor auto size is requested, the size comes from an inline adaptive computation based on the
 * host's width and the screen height.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzfoe;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import ads.AdConfig;
import ads.AdHost;
import ads.AdInstance;
import app.ui.AttachStateListener;

/**
 * Banner work happens in attach; release and startLoad do nothing and isReady is always true.
 */
public final class BannerAdProvider extends AdInstance {
    public final AdConfig config;

    /**
     * Each AdView is created with this application context rather than the caller's context.
     */
    public final Context appContext;

    public BannerAdProvider(Context context, AdConfig config) {
        this.config = config;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void release() {

    }

    @Override
    public AdConfig getConfig() {
        return config;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void attach(Object obj, AdRetryCallback listener, Map params) {
        AdView adView;
        AdSize adSize;
        // The container must be an AdHost and is also cast to View, so it must be both; an AdHost
        // that is not a View throws a ClassCastException.
        if (!(obj instanceof AdHost)) {
            throw new IllegalArgumentException("Banner ad requires a BannerAdDisplay container".toString());
        }
        AdHost display = (AdHost) obj;
        View view = (View) display;
        adView = new AdView(appContext);
        // A flag counts as set only when the map holds Boolean.TRUE under its key; a null map, a
        // missing key or the string "true" all read as false.
        boolean useMrec = params != null ? Objects.equals(params.get("use_mrec"), Boolean.TRUE) : false;
        boolean autoSize = params != null ? Objects.equals(params.get("auto_size"), Boolean.TRUE) : false;
        boolean isCollapsible = params != null
                ? Objects.equals(params.get("collapsible_banner"), Boolean.TRUE)
                : false;
        // MREC wins over every other flag. Otherwise auto size gives BANNER when collapsible and
        // AdSize(-1, -2) when not, and with neither flag the inline adaptive size is computed.
        // Example: use_mrec and collapsible_banner both true gives MEDIUM_RECTANGLE.
        if (!useMrec && !autoSize) {
            adSize = currentOrientationInlineAdaptiveBannerAdSize(appContext, view);
        } else {
            if (useMrec) {
                adSize = AdSize.MEDIUM_RECTANGLE;
            } else if (isCollapsible) {
                adSize = AdSize.BANNER;
            } else {
                adSize = new AdSize(-1, -2);
            }
        }
        adView.setAdSize(adSize);
        // requireNonNull makes attach fail with a NullPointerException if the config has no ad ID.
        adView.setAdUnitId(Objects.requireNonNull(config.adId));
        // The listener holds both the host and the AdView, and puts the view into the host only
        // after a successful load.
        adView.setAdListener(new BannerAdListener(display, listener, adView));
        adView.addOnAttachStateChangeListener(new AttachStateListener(adView, 3));
        boolean isMrec = params != null ? Objects.equals(params.get("use_mrec"), Boolean.TRUE) : false;
        boolean isCollapsible2 = params != null
                ? Objects.equals(params.get("collapsible_banner"), Boolean.TRUE)
                : false;
        AdRequest.Builder request = new AdRequest.Builder();
        boolean notMrec = !isMrec;
        // Collapsible extras are sent only for non-MREC banners, and each attach generates a new
        // random UUID as the request ID.
        if (notMrec && isCollapsible2) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            request.a(extras);
        }
        adView.loadAd(new AdRequest(request));
    }

    @Override
    public void startLoad() {

    }

    /**
     * Computes an inline adaptive size. Width in dp comes from the view's width, or from the
     * screen width if the view reports 0. Height is scaled from that width by banner bands, capped
     * at the lesser of 15% of screen height and 90 dp, and never below 50.
     */
    private AdSize currentOrientationInlineAdaptiveBannerAdSize(Context context, View view) {
        float density;
        int adWidthPixels;
        DisplayMetrics metrics;
        int adWidth;
        AdSize adSize;
        Resources safeGetResources;
        DisplayMetrics metrics2;
        metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        adWidthPixels = view.getWidth();
        // A view that has not been measured reports width 0, so the full display width is used
        // instead.
        if (adWidthPixels == 0) {
            adWidthPixels = metrics.widthPixels;
        }
        // Converts pixels to dp and truncates; for example, 1080 px at density 2.75 gives 392 dp.
        adWidth = (int) (adWidthPixels / density);
        adSize = AdSize.BANNER;
        Context safeApplicationContext = context;
        AdSize adSize2 = adSize;
        zzfoe sharedHelper = zzbzt.b;
        Context safeApplicationContext2 = safeApplicationContext.getApplicationContext() != null ? safeApplicationContext.getApplicationContext() : safeApplicationContext;
        safeGetResources = safeApplicationContext2.getResources();
        // -1 marks a screen height that could not be read; in that case AdSize.l is returned
        // instead of a computed size.
        int screenHeightDp = -1;
        if (safeGetResources != null) {
            metrics2 = safeGetResources.getDisplayMetrics();
            if (metrics2 != null && safeGetResources.getConfiguration() != null) {
                screenHeightDp = Math.round(metrics2.heightPixels / metrics2.density);
            }
        }
        if (screenHeightDp == -1) {
            adSize2 = AdSize.l;
        } else {
            int min2, qualityMultiplier, baseWidth, min;
            // Height cap is 15% of the screen height in dp, at most 90. Example: an 800 dp screen
            // gives 120, which is capped to 90, and a 400 dp screen gives 60.
            min2 = Math.min(90, Math.round(screenHeightDp * 0.15f));
            // Width bands are as follows. Above 655 dp the height scales from 728x90; 633 to 655
            // gives a fixed 81; 527 to 632 scales from 468x60; 433 to 526 gives a fixed 68;
            // anything smaller scales from 320x50. Example: 392 dp gives round(392/320*50) =
            // round(61.25) = 61.
            if (adWidth > 655) {
                baseWidth = 728;
                qualityMultiplier = 90;
                min = Math.round((adWidth / (float) baseWidth) * qualityMultiplier);
            } else if (adWidth > 632) {
                min = 81;
            } else {
                baseWidth = 468;
                qualityMultiplier = 60;
                if (adWidth > 526) {
                    min = Math.round((adWidth / (float) baseWidth) * qualityMultiplier);
                } else if (adWidth > 432) {
                    min = 68;
                } else {
                    baseWidth = 320;
                    qualityMultiplier = 50;  // override previous qualityMultiplier
                    min = Math.round((adWidth / (float) baseWidth) * qualityMultiplier);
                }
            }
            int heightCap = min2;
            // Clamps the height to the cap, then raises it to at least 50. Example: 392 dp wide on
            // an 800 dp screen gives min(61, 90) = 61 and max(61, 50) = 61, so the size is 392x61.
            int adHeight = Math.max(Math.min(min, heightCap), 50);
            adSize2 = new AdSize(adWidth, adHeight);
        }
        adSize2.d = true;
        return adSize2;
    }
}
