/*
 * Holds the refresh-list layout's views: a nested EmptyListBinding, the list and the refresh
 * layout. It also passes the root and the list to ListLayoutBinding.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.view.custom.RefreshLayout;

import common.ListLayoutBinding;

/**
 * View binding of layout_refresh_list: the refresh layout (root), the empty view and the list.
 */
public final class RefreshListBinding extends ListLayoutBinding {
    public final RefreshLayout rootView;
    public final EmptyListBinding incEmptyList;
    public final RecyclerView listView;
    public final RefreshLayout refreshLayout;

    public RefreshListBinding(RefreshLayout rootView, EmptyListBinding incEmptyList, RecyclerView listView,
                              RefreshLayout refreshLayout) {
        // Java requires the super call before the field stores, so the root and list are passed up
        // first and then kept here again as typed fields.
        super(rootView, listView);
        this.rootView = rootView;
        this.incEmptyList = incEmptyList;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
