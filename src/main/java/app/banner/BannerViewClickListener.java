/*
 * Forwards a banner page click to the holder's BannerClickListener along with the page position,
 * the item and the clicked view. The kind decides whether the holder and view are cast as image or
 * video types. The listener is read from the holder at click time, and a null listener ignores the
 * click.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;

import com.code.app.easybanner.view.BannerPlayerView;

import bannerdata.BannerItem;

import app.promo.BannerClickListener;

public final class BannerViewClickListener implements View.OnClickListener {

    // 0 for an image page, anything else for a video page
    public final int kind;
    public final BannerViewHolder holder;
    public final int position;
    public final BannerItem item;
    public final View view;

    public BannerViewClickListener(BannerViewHolder holder, int position, BannerItem item, View view, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
        this.item = item;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 expects an ImageViewHolder with an ImageView, and any other value a
        // VideoViewHolder with a BannerPlayerView. A mismatched pair throws ClassCastException.
        switch (kind) {
            case 0: {
                final ImageViewHolder imageHolder = (ImageViewHolder) holder;
                final ImageView imageView = (ImageView) view;
                final BannerClickListener listener = imageHolder.listener;
                if (listener != null) {
                    listener.onBannerClick(position, item, imageView);
                }
                return;
            }
            default: {
                final VideoViewHolder videoHolder = (VideoViewHolder) holder;
                final BannerPlayerView playerView = (BannerPlayerView) view;
                final BannerClickListener listener = videoHolder.listener;
                if (listener != null) {
                    listener.onBannerClick(position, item, playerView);
                }
                return;
            }
        }
    }
}
