/*
 * Pairs a layout resource with a page kind, which BannerPagerAdapter reads to choose both the
 * layout to inflate and the holder class to build.
 */
package app.banner;

import androidx.annotation.LayoutRes;

import com.angolix.android.wallpaper.slideshow.R;

import viewtype.LayoutType;

public final class BannerLayout implements LayoutType {
    @LayoutRes
    public final int layoutRes;

    // 0 inflates an image page, anything else a video page
    public int type;

    public BannerLayout() {
        this(R.layout.list_item_banner_video, 1);
    }

    public BannerLayout(int layoutRes, int type) {
        this.type = type;
        this.layoutRes = layoutRes;
    }
}
