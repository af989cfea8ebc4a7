package adview;

import android.view.ViewGroup;

import ads.AdManager;

/**
 * The native-ad slot of an empty-list view (an NativeAdDisplay).
 */
public final class NativeAdHolder extends NativeAdDisplay {
    public NativeAdHolder(ViewGroup containerView, AdManager adManager) {
        super(containerView, adManager);
    }
}
