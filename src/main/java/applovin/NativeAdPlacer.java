/*
 * run clears nativeAd.adHolder before placing the view, so a later run can't place the same view
 * again, and both paths end with startLoad. Any kind but 13 throws before the arguments are
 * touched.
 */
package applovin;

import android.view.View;
import android.view.ViewGroup;

import adview.NativeAdDisplay;
import holders.NativeAdHolder;

/**
 * A Runnable chosen by kind: 13 puts the loaded AppLovin native ad of a NativeAd into a NativeAdDisplay
 * slot (and starts loading the next one), or reports that none was ready.
 */
public final class NativeAdPlacer implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public NativeAdPlacer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 13) {
            throw new IllegalStateException("NativeAdPlacer kind " + kind);
        }
        NativeAd nativeAd = (NativeAd) first;
        NativeAdDisplay slot = (NativeAdDisplay) second;
        NativeAdHolder holder = nativeAd.adHolder;
        // A holder without a view also counts as not ready: the slot hears false, and nothing is
        // removed from it.
        if (holder == null || holder.view == null) {
            slot.onAdLoaded(false);
            nativeAd.startLoad();
            return;
        }
        nativeAd.adHolder = null;
        View adView = (View) holder.view;
        // A view can have only one parent, and addView throws IllegalStateException while the old
        // parent still holds it.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        slot.containerView.removeAllViews();
        slot.containerView.addView(adView);
        adView.addOnAttachStateChangeListener(new AttachStateListener(0, nativeAd, holder.ad));
        slot.onAdLoaded(true);
        nativeAd.startLoad();
    }
}
