/*
 * Plain holder of the empty-list layout's views, filled by the constructor with no lookups or null
 * checks. RefreshListBinding keeps one of these as its incEmptyList.
 */
package databinding;

import android.widget.TextView;

import com.code.app.view.custom.EmptyMessageView;
import com.quatera.lib.DefaultBannerAdDisplayView;

/**
 * View binding of layout_empty_list: the empty message view (root), its MREC banner and text.
 */
public final class EmptyListBinding {
    public final EmptyMessageView rootView;
    public final DefaultBannerAdDisplayView bannerMrec;
    /**
     * Has the same type as rootView; the constructor stores whatever views it is given and does
     * not check whether the two are one view.
     */
    public final EmptyMessageView emptyMessageView;
    public final TextView tvEmptyMessage;

    public EmptyListBinding(EmptyMessageView rootView, DefaultBannerAdDisplayView bannerMrec,
                            EmptyMessageView emptyMessageView, TextView tvEmptyMessage) {
        this.rootView = rootView;
        this.bannerMrec = bannerMrec;
        this.emptyMessageView = emptyMessageView;
        this.tvEmptyMessage = tvEmptyMessage;
    }
}
