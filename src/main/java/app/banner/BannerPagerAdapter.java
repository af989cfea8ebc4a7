/*
 * Feeds banner items to a PagerAdapter, building one holder per page and tracking which page is
 * primary so that only that holder is active. instantiateItem picks a BannerLayout from the
 * registry by the item's media type, inflates it, binds the item and stores the holder in holders
 * by position. destroyItem removes and releases that holder. setPrimaryItem toggles setActive
 * across the stored holders, and primaryPosition is saved to and restored from a Bundle. Because
 * getItemPosition returns POSITION_NONE, a data set change tears down and rebuilds every page.
 */
package app.banner;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import bannerdata.BannerItem;
import bannerdata.BannerType;

import app.promo.BannerClickListener;
import app.promo.BannerTypeRegistry;

import viewtype.LayoutType;

import java.util.ArrayList;
import java.util.HashMap;

public final class BannerPagerAdapter extends PagerAdapter {

    public final BannerTypeRegistry registry;
    public final LayoutInflater inflater;
    public final float pageWidth;

    /**
     * Holders keyed by page position, holding only pages that are currently instantiated, so
     * setPrimaryItem reaches just those.
     */
    public final SparseArray<BannerViewHolder> holders;
    public final ArrayList<BannerItem> items;
    /**
     * Position of the active page, or NO_POSITION until the pager reports one or restoreState sets
     * it.
     */
    public int primaryPosition;

    public BannerClickListener listener;

    public BannerPagerAdapter(
            @NonNull Context context,
            @NonNull BannerTypeRegistry registry
    ) {
        this.registry = registry;
        this.inflater = LayoutInflater.from(context);
        // A width of 1 makes each page fill the whole pager.
        this.pageWidth = 1f;

        this.holders = new SparseArray<>();
        this.items = new ArrayList<>();
        this.primaryPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public @NonNull Object instantiateItem(@NonNull ViewGroup container, int position) {
        // position must index into items, otherwise get throws.
        final BannerItem item = items.get(position);

        // look up the layout for the media type, falling back to the image layout
        final HashMap<BannerType, LayoutType> layouts = registry.typeHandlers;
        final BannerType type = item.type;
        LayoutType layoutType = layouts.get(type);
        if (layoutType == null) {
            layoutType = layouts.get(BannerType.IMAGE);
        }
        if (layoutType == null) {
            throw new IllegalArgumentException("Media type is not supported " + type);
        }
        // The cast assumes every registered LayoutType is a BannerLayout; any other implementation
        // throws ClassCastException here.
        final BannerLayout bannerLayout = (BannerLayout) layoutType;

        // create holder
        final BannerViewHolder holder;
        // Kind 0 gets an ImageViewHolder and any other kind a VideoViewHolder. Both inflate
        // layoutRes without attaching it, because addView below does the attaching.
        switch (bannerLayout.type) {
            case 0: {
                final View itemView = inflater.inflate(bannerLayout.layoutRes, container, false);
                holder = new ImageViewHolder(itemView);
                break;
            }
            default: {
                final View itemView = inflater.inflate(bannerLayout.layoutRes, container, false);
                holder = new VideoViewHolder(itemView);
                break;
            }
        }

        // populate views
        holder.listener = listener;
        // Clicks read holder.listener when they happen, but the adapter's listener is copied only
        // here, so changing it later reaches only pages built afterwards.
        holder.bind(position, item);

        // Index 0 puts the new page at the back of the container's child order.
        container.addView(holder.itemView, 0);
        holders.put(position, holder);
        // A page rebuilt at the primary position is active at once, since setPrimaryItem only
        // acts when the position changes.
        holder.setActive(position == primaryPosition);

        // The holder itself is the page key object, which isViewFromObject and destroyItem unwrap.
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The entry is dropped first so that setPrimaryItem no longer toggles this holder.
        holders.remove(position);

        final BannerViewHolder holder = object instanceof BannerViewHolder ? (BannerViewHolder) object : null;
        if (holder != null) {
            container.removeView(holder.itemView);

            // Once itemView is cleared, isViewFromObject can no longer match this holder, and
            // release frees its view-specific resources.
            holder.itemView = null;
            holder.listener = null;
            holder.release();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        final BannerViewHolder holder = object instanceof BannerViewHolder ? (BannerViewHolder) object : null;
        // An object that is not a holder is compared against null, so it matches no real view.
        return view == (holder == null ? null : holder.itemView);
    }

    public int getCount() {
        return items.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
        // Repeated calls for the same position skip the loop. Moving from page 2 to page 3, for
        // example, deactivates holder 2 and activates holder 3.
        if (position != primaryPosition) {
            primaryPosition = position;

            // only the page at the primary position is active
            final int size = holders.size();
            for (int i = 0; i < size; i++) {
                final int key = holders.keyAt(i);
                final BannerViewHolder holder = holders.valueAt(i);
                holder.setActive(key == position);
            }
        }
    }

    // pages are always recreated when the data set changes
    public int getItemPosition(@NonNull final Object object) {
        return POSITION_NONE;
    }

    public float getPageWidth(int position) {
        return pageWidth;
    }

    // region restore state
    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // A Bundle written by saveState restores primaryPosition, and any other state leaves it
        // unchanged.
        super.restoreState(state, loader);

        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);

            // Pages instantiated afterwards at this position start active through instantiateItem.
            primaryPosition = bundle.getInt("primary_position", RecyclerView.NO_POSITION);
        }
    }

    @Override
    public Parcelable saveState() {
        // Only primaryPosition is saved; items and holders are not part of the state.
        final Bundle bundle = new Bundle();
        bundle.putInt("primary_position", primaryPosition);
        return bundle;
    }
    // endregion
}
