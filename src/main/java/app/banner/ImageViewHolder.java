/*
 * Shows a banner item's image in an ImageView through Glide and raises its elevation while the
 * page is primary. bind picks a scale transform and an optional rounded-corner transform from the
 * item, then starts a cross-faded load and installs a click forwarder. Any throw during that setup
 * is reported and swallowed. release clears the ImageView reference so that later setActive calls
 * leave the view alone.
 */
package app.banner;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import logging.AppLog;

import bannerdata.BannerItem;

public final class ImageViewHolder extends BannerViewHolder {

    public ImageView imageView;
    public boolean active;

    public ImageViewHolder(@NonNull View itemView) {
        super(itemView);
        // If the inflated root is not an ImageView, this stays null and bind and setActive skip
        // all view work.
        this.imageView = itemView instanceof ImageView ? (ImageView) itemView : null;
    }

    @Override
    public void bind(int position, @NonNull Object itemObj) {
        final BannerItem item = (BannerItem) itemObj;

        // render view
        try {
            final ImageView imageView = this.imageView;
            if (imageView != null) {
                // load image
                final RequestBuilder<Drawable> requestBuilder = Glide.with(imageView)
                        .load(item.url);

                // With a corner radius, scaling and rounding form one transform chain in that
                // order, so the corners are cut from the already scaled image. scaleType 1 picks
                // CenterInside and any other value picks CenterCrop.
                if (item.cornerRadius != null) {
                    // scale first, then round the corners
                    requestBuilder
                            .transform(
                                    item.scaleType == 1 ? new CenterInside() : new CenterCrop(),
                                    new RoundedCorners(item.cornerRadius != null ? item.cornerRadius : 0))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageView);
                } else if (item.scaleType == 1) {
                    requestBuilder
                            .apply(new RequestOptions().centerInside())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageView);
                } else {
                    requestBuilder
                            .apply(new RequestOptions().centerCrop())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageView);
                }

                // clicks
                imageView.setOnClickListener(new BannerViewClickListener(this, position, item, imageView, 0));
            }
        } catch (Throwable t) {
            // A failure while setting up the load or the click listener is only reported, leaving
            // the page without an image or click handling. The cast above sits outside the try and
            // is not caught.
            AppLog.report();
        }
    }

    @Override
    public void release() {
        imageView = null;
    }

    @Override
    public void setActive(boolean active) {
        // Elevation changes only on a real change, to 10 when active and 0 otherwise.
        if (this.active != active) {
            this.active = active;

            if (imageView != null) {
                ViewCompat.setElevation(imageView, active ? 10f : 0f);
            }
        }
    }

}
