/*
 * Multi-view-type RecyclerView adapter whose rows are the items list followed by an optional
 * load-more row of view type 546. getItemViewType picks a type per item, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder either binds data rows through the abstract
 * bindItem or chooses which load view shows. Binding near the end starts the next page fetch,
 * moving loadMoreState from 1 to 2. fetching, canLoadMore, loadMoreEnabled and refreshBridge
 * together decide whether the load-more row exists.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.domain.app.model.Album;
import com.code.domain.app.model.Picture;

import java.util.ArrayList;
import java.util.List;

import item.TypedItem;
import app.list.ItemHolder;
import app.list.RefreshBridge;
import mapping.TypedItemSource;
import app.util.SparseIntHolder;

abstract public class MultiTypeAdapter extends RecyclerView.Adapter {

    public RecyclerView recyclerView;

    public LayoutInflater inflater;
    public int layoutResId;

    /**
     * When set, it supplies the layout for each view type and, through its kind, how an item's
     * type is read; when null, every row uses layoutResId and the default type.
     */
    public SparseIntHolder typeMapping;
    /**
     * Read only while a holder is being created, so setting it later leaves existing rows without
     * a row click listener.
     */
    public ItemBinder itemClickListener;
    public ItemChildClickListener itemChildClickListener;

    public List items;

    //
    // Load more
    //
    public LoadMoreListener loadMoreListener;

    public boolean canLoadMore;
    public boolean loadMoreEnabled;

    /**
     * Set when a page fetch starts and cleared by updateEmptyState in the subclass, it stops a
     * second fetch while one is pending.
     */
    public boolean fetching;
    public final int prefetchCount;

    public final LoadMoreState loadMoreState;
    /**
     * Same object as loadMoreState, so a state change made through either is seen through both.
     */
    public final LoadMoreState pagination;

    public RefreshBridge refreshBridge;

    public MultiTypeAdapter(int defaultLayoutResId) {
        canLoadMore = false;
        loadMoreEnabled = false;
        fetching = false;
        loadMoreState = new LoadMoreState(3, 0);
        pagination = loadMoreState;
        prefetchCount = 1;
        items = new ArrayList<>();

        //
        // Init
        //
        new LinearInterpolator();
        if (defaultLayoutResId != 0) {
            layoutResId = defaultLayoutResId;
        }
    }

    public abstract void bindItem(
            BaseViewHolder holder,
            Object item
    );

    /**
     * Receives null as the view for view types 1365, 273 and 819, and the inflated layout for
     * every other type.
     */
    abstract public ItemHolder createHolder(View view);

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager =
                recyclerView.getLayoutManager();

        // Only a GridLayoutManager gets a span lookup, which makes the special rows span the full
        // width; other managers are left untouched.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(
                    this,
                    gridLayoutManager
            ));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        ItemHolder itemHolder;

        inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 1365:
            case 273:
            case 819:
                itemHolder = createHolder(null);
                break;
            case 546:
                //
                // Setup loading view
                //
                itemHolder = createHolder(inflater.inflate(
                        R.layout.brvah_quick_view_load_more,
                        parent,
                        false
                ));

                itemHolder.itemView.setOnClickListener(
                        new AdapterClickListener(this, 3)
                );
                break;
            default:
                //
                // Setup item view
                //
                int layout = layoutResId;
                if (typeMapping != null) {
                    // The layout comes from typeMapping's values keyed by view type, with -404
                    // passed as the default, and it replaces layoutResId.
                    layout = typeMapping.values.get(viewType, -404);
                }
                itemHolder = createHolder(inflater.inflate(
                               layout,
                               parent,
                               false
                        ));
                if (itemHolder != null &&
                        itemHolder.itemView != null &&
                        itemClickListener != null) {
                    itemHolder.itemView.setOnClickListener(
                            new ItemRowClickListener(
                                    4,
                                    this,
                                    itemHolder
                            ));
                }
                break;
        }

        itemHolder.adapter = this;

        return itemHolder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BaseViewHolder bHolder = (BaseViewHolder) holder;
        super.onViewAttachedToWindow(bHolder);

        switch (bHolder.getItemViewType()) {
            case 1365:
            case 273:
            case 819:
            case 546:
                ViewGroup.LayoutParams params = bHolder.itemView.getLayoutParams();
                // Under a StaggeredGridLayoutManager the special rows are marked full span; under
                // other managers the params are of another class and nothing changes.
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
                    layoutParams.setFullSpan(true);
                }
                break;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A fetch starts when the load-more row exists, the bound position is within the last
        // prefetchCount rows, and the state is 1. For example, 10 items plus the row give 11 rows,
        // so binding position 10 triggers it.
        BaseViewHolder bHolder = (BaseViewHolder) holder;

        //
        // Prefetching
        //
        if (getLoadMoreCount() != 0
                && position
                >= getItemCount() - prefetchCount
                && loadMoreState.current == 1
        ) {
            // Moving to state 2 first keeps later binds from triggering again until the state is
            // set back to 1.
            loadMoreState.current = 2;
            //
            // Load more
            //
            if (!fetching) {
                fetching = true;
                // refreshBridge is non-null here because getLoadMoreCount returned nonzero;
                // posting defers the fetch until after the current bind.
                if (recyclerView != null) {
                    recyclerView.post(
                            new NextPageFetch(this, 20)
                    );
                } else {
                    refreshBridge.viewModel.fetch();
                }
            }
        }

        //
        // Bind item
        //
        switch (bHolder.getItemViewType()) {
            case 1365:
            case 273:
            case 819:
                break;
            // State 1 hides all three load views, 2 shows the loading view, 3 the failure view and
            // 4 the end view; any other state leaves the views as they were.
            case 546:
                //
                // Configure load more view
                //
                switch (loadMoreState.current) {
                    case 1:
                        //
                        // Update view
                        //
                        bHolder.setVisible(R.id.load_more_loading_view, false);
                        bHolder.setVisible(R.id.load_more_load_fail_view, false);
                        bHolder.setVisible(R.id.load_more_load_end_view, false);
                        break;
                    case 4:
                        //
                        // Update view
                        //
                        bHolder.setVisible(R.id.load_more_loading_view, false);
                        bHolder.setVisible(R.id.load_more_load_fail_view, false);
                        bHolder.setVisible(R.id.load_more_load_end_view, true);
                        break;
                    case 3:
                        //
                        // Update view
                        //
                        bHolder.setVisible(R.id.load_more_loading_view, false);
                        bHolder.setVisible(R.id.load_more_load_fail_view, true);
                        bHolder.setVisible(R.id.load_more_load_end_view, false);
                        break;
                    case 2:
                        //
                        // Update view
                        //
                        bHolder.setVisible(R.id.load_more_loading_view, true);
                        bHolder.setVisible(R.id.load_more_load_fail_view, false);
                        bHolder.setVisible(R.id.load_more_load_end_view, false);
                        break;
                }
                break;
            default:
                // position indexes items directly; getItem yields null when it is out of range.
                bindItem(bHolder, getItem(position - 0));
                break;
        }
    }

    //
    // Get item
    //
    @Nullable
    public final Object getItem(int position) {
        return position >= 0 && position < items.size()
                ? items.get(position)
                : null;
    }

    //
    // Items
    //
    public final int getDataCount() {
        return items.size() + 0 + 0;
    }

    @Override
    public final int getItemCount() {
        // For example, 10 items with the load-more row active give 11, and an empty list gives 0.
        return getDataCount() + getLoadMoreCount();
    }

    @Override
    public final long getItemId(int position) {
        // The position is the id, so an item's id changes when rows are inserted or removed before
        // it.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < 0) {
            return 273;
        }

        int index = position + 0;
        if (index < items.size()) {
            if (typeMapping != null) {
                Object item = items.get(index);
                if (item == null) {
                    // A null item gets type -255 before any cast is tried.
                    return -255;
                }
                // kind 0 expects Album items, kind 1 Picture items, and any other value TypedItem
                // items, whose enum ordinal becomes the type; an item of the wrong class throws
                // ClassCastException.
                switch (((TypedItemSource) typeMapping).kind) {
                    case 0:
                        return ((Album) item).getType();
                    case 1:
                        return ((Picture) item).getType();
                    default:
                        return ((TypedItem) item).type.ordinal();
                }
            }
            return super.getItemViewType(index);
        }

        // Here index is at least items.size(), so the left side is never negative and this yields
        // 546, the load-more row.
        return index - items.size() < 0 ? 819 : 546;
    }

    public final int getLoadMoreCount() {
        // No row when refreshBridge is null, when load-more is disabled, or when canLoadMore is
        // false while needToLoadMore is true; && binds tighter than ||.
        if (refreshBridge == null ||
                !loadMoreEnabled ||
                !canLoadMore &&
                        loadMoreState.needToLoadMore
        ) {
            return 0;
        }

        return items.size() == 0
                ? 0
                : 1;
    }

    //
    // Load more
    //
    public final void setLoadMoreEnabled(boolean value) {
        // Comparing the counts before and after decides the notification. For example, with 5
        // items, enabling inserts the row at position 5 in state 1, and disabling removes position
        // 5.
        int oldCount = getLoadMoreCount();
        loadMoreEnabled = value;
        int newCount = getLoadMoreCount();

        if (oldCount == 1) {
            if (newCount == 0) {
                notifyItemRemoved(getDataCount());
            }
            return;
        }
        if (newCount == 1) {
            loadMoreState.current = 1;
            notifyItemInserted(getDataCount());
        }
    }
}
