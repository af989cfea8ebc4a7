// Stand-in for Google Mobile Ads AdView. A load reaches no network: it reports onAdLoaded with this
// plain view (a grey box of the ad size), or onAdFailedToLoad while a test sets failNextLoads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** Set by a test: that many coming loads fail with no fill. */
    public static int failNextLoads;

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize size) { this.adSize = size; }

    public AdSize getAdSize() { return adSize; }

    public void setAdUnitId(String id) { this.adUnitId = id; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    /**
     * The SDK throws when the ad size or ad unit id is unset before a load; this checks neither
     * and ignores the request.
     */
    public void loadAd(AdRequest request) {
        final boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) return;
            if (fail) listener.onAdFailedToLoad(LoadAdError.noFill());
            else listener.onAdLoaded();
        });
    }

    public void destroy() {
        adListener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdSize size = adSize;
        if (size != null && size.height > 0) {
            float density = getResources().getDisplayMetrics().density;
            int w = size.width > 0 ? MeasureSpec.makeMeasureSpec(Math.round(size.width * density), MeasureSpec.EXACTLY) : widthMeasureSpec;
            super.onMeasure(w, MeasureSpec.makeMeasureSpec(Math.round(size.height * density), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
