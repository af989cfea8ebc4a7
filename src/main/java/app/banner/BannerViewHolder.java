/*
 * Base holder for BannerPagerAdapter pages: bind fills the view for an item, setActive marks the
 * primary page, and release drops view references when the page is destroyed.
 */
package app.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.promo.BannerClickListener;

public abstract class BannerViewHolder {

    public View itemView;

    public @Nullable BannerClickListener listener;

    public BannerViewHolder(@NonNull View itemView) {
        this.itemView = itemView;
    }

    public abstract void bind(int position, @NonNull Object item);

    public abstract void release();

    public abstract void setActive(boolean active);
}
