/*
 * Inflates activity_main without attaching it to a parent, then looks up the navigation bar, the
 * pager and the banner container once and keeps them as typed fields.
 */
package com.angolix.android.wallpaper.slideshow.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.angolix.android.wallpaper.slideshow.R;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.code.app.view.custom.SwipeableViewPager;
import com.quatera.lib.DefaultBannerAdDisplayView;

/** View binding of layout activity_main, written by hand (no binding generator runs here). */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AHBottomNavigation navigation;
    public final SwipeableViewPager mainViewPager;
    public final DefaultBannerAdDisplayView bannerAdContainer;

    private ActivityMainBinding(ConstraintLayout root) {
        this.root = root;
        // Each lookup gives null when the layout lacks that id. A view of a different type makes
        // the assignment throw ClassCastException.
        this.navigation = root.findViewById(R.id.navigation);
        this.mainViewPager = root.findViewById(R.id.mainViewPager);
        this.bannerAdContainer = root.findViewById(R.id.bannerAdContainer);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The root of activity_main must be a ConstraintLayout or the cast throws. Passing null
        // and false leaves attaching the root to the caller.
        return new ActivityMainBinding((ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
