/*
 * Copies four views out of an inflated ActivityMainBinding so that callers can hold them as plain
 * Views. The container is the binding's root layout.
 */
package bindings;

import android.view.View;

import com.angolix.android.wallpaper.slideshow.databinding.ActivityMainBinding;

/** The main screen's banner slot, bottom navigation, pager and their container. */
public final class BannerBinding {
    public final View adView;
    public final View navigation;
    public final View pager;
    public final View container;

    public BannerBinding(ActivityMainBinding binding) {
        this.adView = binding.bannerAdContainer;
        this.navigation = binding.navigation;
        this.pager = binding.mainViewPager;
        this.container = binding.root;
    }
}
