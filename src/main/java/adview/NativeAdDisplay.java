/*
 * Holds a slot's state between the ad code and the screen. inflateLayout fills adViews, load asks
 * a manager to show into this slot, and onAdLoaded sets the container's visibility from the
 * result. adViews stays null until the first inflateLayout, and each later call replaces it with
 * the views of the new layout.
 */
package adview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.AdConfig;
import ads.AdManager;

import com.angolix.android.wallpaper.slideshow.R;

/**
 * A native-ad slot over a container view: the ad code inflates its ad layout into the container,
 * fills the asset views (adViews) and reports whether an ad was shown. The second constructor
 * argument is the ad manager to load from (null: the app's one, looked up on load).
 */
public class NativeAdDisplay {
    public final ViewGroup containerView;
    public AdManager adManager;
    public Views adViews;
    /**
     * Left false, which is the default, a missing ad leaves the container's visibility untouched.
     */
    public boolean hideWhenEmpty;
    public boolean active;

    public NativeAdDisplay(ViewGroup containerView, AdManager adManager) {
        this.containerView = containerView;
        this.adManager = adManager;
    }

    /** The asset views of the inflated ad layout; any of them may be null. */
    public static final class Views {
        public View adView;
        public View mediaView;
        public TextView headlineView;
        public TextView bodyView;
        public View iconView;
        public TextView callToActionView;
        public View adChoicesView;
        public TextView starRatingView;
    }

    /** Replaces the container's content with layoutId and collects its asset views. */
    public void inflateLayout(AdConfig adConfig, int layoutId) {
        // Clearing first keeps a single ad layout in the container. Inflating with attachToRoot
        // false and then adding gives the root the container's layout params without adding it
        // twice.
        containerView.removeAllViews();
        View root = LayoutInflater.from(containerView.getContext()).inflate(layoutId, containerView, false);
        containerView.addView(root);
        Views views = new Views();
        views.adView = root.findViewById(R.id.ad_view);
        // A layout with no ad_view id uses its root as the ad view.
        if (views.adView == null) {
            views.adView = root;
        }
        views.mediaView = root.findViewById(R.id.ad_media);
        views.headlineView = root.findViewById(R.id.ad_headline);
        views.bodyView = root.findViewById(R.id.ad_body);
        views.iconView = root.findViewById(R.id.ad_app_icon);
        views.callToActionView = root.findViewById(R.id.ad_call_to_action);
        views.adChoicesView = root.findViewById(R.id.ad_choices);
        views.starRatingView = root.findViewById(R.id.ad_stars);
        adViews = views;
    }

    public void setAdLayout(AdConfig adConfig, int layoutId) {
        inflateLayout(adConfig, layoutId);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Shows the container when an ad was shown; otherwise hides it if hideWhenEmpty. */
    public void onAdLoaded(boolean loaded) {
        if (loaded) {
            containerView.setVisibility(View.VISIBLE);
        } else if (hideWhenEmpty) {
            containerView.setVisibility(View.GONE);
        }
    }

    /** Shows a native banner ad in this slot; returns whether one was shown. */
    public boolean load(boolean refresh) {
        AdManager manager = adManager;
        if (manager == null) {
            // The fallback looks up the app component's adManager from the container's context on
            // every load and does not store it in the field.
            manager = (AdManager) com.code.app.utils.AppUtils.appComponent(containerView.getContext()).adManager.get();
        }
        // canShowAds(true) gates the show, and a refusal returns false without changing
        // visibility.
        if (manager == null || !manager.canShowAds(true)) {
            return false;
        }
        // The manager's showAdView decides the result; onAdLoaded is not called here.
        return manager.showAdView(this);
    }
}
