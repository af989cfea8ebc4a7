/*
 * Adds nothing to NativeAdDisplay. A null adManager makes load look up the app's manager each
 * time.
 */
package adview;

import android.view.ViewGroup;

import ads.AdManager;

/**
 * The native-ad slot of an empty-list view (a NativeAdDisplay).
 */
public final class EmptyListAdDisplay extends NativeAdDisplay {
    public EmptyListAdDisplay(ViewGroup containerView, AdManager adManager) {
        super(containerView, adManager);
    }
}
