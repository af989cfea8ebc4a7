/*
 * Adapter that ties a ListViewModel's streams to a RecyclerView, an optional refresh layout and an
 * optional empty view, and binds each row through its data binding. The constructor subscribes the
 * observers, enables load-more, installs a list layout and attaches itself. updateEmptyState is
 * where a finished load resets the spinner and the load-more state.
 */
package app.list;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseViewHolder;
import app.adapter.MultiTypeAdapter;
import adview.NativeAdDisplay;

import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;

import java.util.Objects;

import widget.EmptyView;
import widget.LoadMoreView;
import widget.RefreshableView;

abstract public class ViewModelAdapter extends MultiTypeAdapter {

    public final EmptyView emptyView;
    public final LoadMoreView loadMoreView;
    public final RefreshableView refreshLayout;

    public ViewModelAdapter(RecyclerView recyclerView,
                            int layoutRes,
                            ListViewModel viewModel,
                            LifecycleOwner lifecycleOwner,
                            RefreshableView refreshLayout2,
                            EmptyView emptyView2,
                            LoadMoreView loadMoreView2) {
        super(layoutRes);

        this.refreshLayout = refreshLayout2;
        this.emptyView = emptyView2;
        this.loadMoreView = loadMoreView2;

        // Each observer gets this adapter; the trailing int tells apart the streams that share an
        // observer class.
        viewModel.getPage().e(lifecycleOwner, new ListObserver(this, viewModel, 0));
        viewModel.getReset().e(lifecycleOwner, new ListObserver(this, viewModel, 1));
        viewModel.getLoading().e(lifecycleOwner, new ListStateObserver(this, 0));
        viewModel.getMessage().e(lifecycleOwner, new ListObserver(this, viewModel, 2));
        viewModel.getLoadMoreEnd().e(lifecycleOwner, new ListStateObserver(this, 1));

        // A non-null refreshBridge is one condition for the load-more row, and it reaches the view
        // model when no RecyclerView is set.
        refreshBridge = new RefreshBridge(viewModel);

        canLoadMore = true;
        loadMoreEnabled = true;
        fetching = false;

        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }

        if (refreshLayout2 != null) {
            refreshLayout2.setRefreshListener(
                    new RefreshBridge(viewModel)
            );
        }

        recyclerView.getContext();
        // Replaces any existing layout manager with a vertical, non-reversed list; this is not a
        // GridLayoutManager, so no span lookup is installed on attach.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(this);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        ItemHolder itemHolder = (ItemHolder) holder;

        if (itemHolder != null) {
            NativeAdDisplay adView2 = itemHolder.adView;
            if (adView2 != null) {
                adView2.load(false);
            }
        }

        if (itemHolder != null) {
            androidx.databinding.f_2 binding = itemHolder.binding;
            if (binding != null) {
                // The item is handed to the binding before V() is called on it.
                binding.b0(item);
            }
        }

        if (itemHolder != null) {
            androidx.databinding.f_2 binding = itemHolder.binding;
            if (binding != null) {
                binding.V();
            }
        }
    }

    @Override
    public ItemHolder createHolder(View view) {
        return createViewHolder(view);
    }

    public ItemHolder createViewHolder(@Nullable View view) {
        // A null view throws NullPointerException here, so holders are only built around real
        // views.
        Objects.requireNonNull(view);
        return new ItemHolder(view);
    }

    public final void updateEmptyState() {
        EmptyView emptyView2 = emptyView;
        if (emptyView2 != null) {
            boolean empty = true;
            // The count includes the load-more row, but that row exists only when items is
            // non-empty, so this stays true exactly when there is no data.
            if (getItemCount() != 0) {
                empty = false;
            }
            ((EmptyMessageView) emptyView2).setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        RefreshableView refreshLayout2 = refreshLayout;
        if (refreshLayout2 != null) {
            ((RefreshLayout) refreshLayout2).setRefreshing(false);
        }
        // When the load-more row is shown, clear the pending fetch and return the row to state 1,
        // which hides all three load views. For example, with 20 items the row at position 20 is
        // redrawn.
        if (getLoadMoreCount() != 0) {
            fetching = false;
            canLoadMore = true;
            loadMoreState.current = 1;
            notifyItemChanged(getDataCount());
        }
    }
}
