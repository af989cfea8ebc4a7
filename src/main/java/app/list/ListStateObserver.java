/*
 * Acts as a single androidx Observer whose reaction is chosen by kind at construction. Kind 0
 * mirrors a loading flag onto an adapter's refresh spinner and empty view. Kind 1 settles the
 * adapter's load-more row. Any other kind reloads a fragment's list on certain event strings. Each
 * branch casts both owner and the observed value without checking, so both must match the kind.
 */
package app.list;

import androidx.lifecycle.Observer;

import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;
import com.code.app.view.main.wallpaperlist.WallpaperListFragment;

import java.util.Objects;

import widget.EmptyView;
import widget.RefreshableView;

/**
 * kind chooses the source: 0 is the loading flag and 1 the load-more-end flag, both with a
 * ViewModelAdapter owner; any other kind is an event string with a WallpaperListFragment owner.
 * Any other owner fails the cast.
 */
public final class ListStateObserver implements Observer {

    public final int kind;
    public final Object owner;

    public ListStateObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                ViewModelAdapter adapter = (ViewModelAdapter) owner;
                Boolean isLoading = (Boolean) it;

                // Refresh
                RefreshableView refreshLayout = adapter.refreshLayout;
                // Without a refresh layout the spinner step is skipped, yet the second
                // requireNonNull below still throws on a null value.
                if (refreshLayout != null) {
                    // A null Boolean throws here.
                    Objects.requireNonNull(isLoading);
                    boolean loading = isLoading;
                    ((RefreshLayout) refreshLayout).setRefreshing(loading);
                }

                // Empty view
                Objects.requireNonNull(isLoading);
                // The empty view is only hidden when loading starts; updateEmptyState decides when
                // it shows again.
                if (isLoading) {
                    // 8 is View.GONE, so the hidden empty view also gives up its space; a missing
                    // empty view is simply skipped.
                    EmptyView emptyView = adapter.emptyView;
                    if (emptyView != null) {
                        ((EmptyMessageView) emptyView).setVisibility(8);
                    }
                }
            }
            return;

            case 1: {
                ViewModelAdapter adapter = (ViewModelAdapter) owner;
                Boolean isLoadedMore = (Boolean) it;

                // A null value throws here, before any adapter field changes, so fetching and
                // canLoadMore keep their old values.
                Objects.requireNonNull(isLoadedMore);
                boolean loadedMore = isLoadedMore;

                // Load more
                if (adapter.getLoadMoreCount() != 0) {
                    // Fields are set before notifying so getLoadMoreCount already agrees. true
                    // makes the count 0 and the row is removed. false keeps the row and shows the
                    // end view.
                    adapter.fetching = false;
                    adapter.canLoadMore = false;
                    adapter.loadMoreState.needToLoadMore = loadedMore;

                    if (loadedMore) {
                        // Position getDataCount() is just past the data rows, where the load-more
                        // row sits.
                        adapter.notifyItemRemoved(adapter.getDataCount());
                    } else {
                        adapter.loadMoreState.current = 4;
                        adapter.notifyItemChanged(adapter.getDataCount());
                    }
                }
            }
            return;

            default: {
                // For example, "wallpaper_state_change" reloads only while getByAlbum() is
                // non-null, "wallpaper_album_state_change" only while it is null, and
                // "wallpaper_add_delete" always; any other string, or null, leaves the list alone.
                WallpaperListFragment fragment = (WallpaperListFragment) owner;
                String event = (String) it;

                // State change
                if ((Objects.equals(event, "wallpaper_state_change") &&
                        fragment.getViewModel().getByAlbum() != null) ||
                        (Objects.equals(event, "wallpaper_album_state_change") &&
                                fragment.getViewModel().getByAlbum() == null) ||
                        Objects.equals(event, "wallpaper_add_delete")
                ) {
                    fragment.getViewModel().reload();
                }
            }
            return;
        }
    }
}
