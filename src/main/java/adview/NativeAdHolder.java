package adview;

import android.view.ViewGroup;

import ads.AdManager;

/**
 * The native-ad slot of an empty-list view (an AdView2).
 */
public final class NativeAdHolder extends AdView2 {
    public NativeAdHolder(ViewGroup containerView, AdManager adManager) {
        super(containerView, adManager);
    }
}
