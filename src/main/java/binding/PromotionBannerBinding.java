/*
 * Inflates the promotion_banner layout without a parent and keeps its root and its bannerView
 * child for callers.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.angolix.android.wallpaper.slideshow.R;

/** View binding of layout promotion_banner (root and bannerView only). */
public final class PromotionBannerBinding implements ViewBinding {
    public final View root;
    public final View bannerView;

    private PromotionBannerBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no bannerView, and the field then stays
        // null.
        this.bannerView = root.findViewById(R.id.bannerView);
    }

    public static PromotionBannerBinding inflate(LayoutInflater inflater) {
        // Because there is no parent and attachToRoot is false, attaching the root is left to the
        // caller.
        return new PromotionBannerBinding(inflater.inflate(R.layout.promotion_banner, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
