package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Installed by MultiTypeAdapter only when attached to a GridLayoutManager; the four special view
 * types get the manager's span count, every other type gets one span.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final MultiTypeAdapter adapter;
    public final GridLayoutManager manager;

    public GridSpanSizeLookup(MultiTypeAdapter multiTypeAdapter, GridLayoutManager gridLayoutManager) {
        adapter = multiTypeAdapter;
        manager = gridLayoutManager;
    }

    // Header, empty, footer and load more rows take the whole row
    @Override
    public final int getSpanSize(int i) {
        // These type numbers must match the special cases in MultiTypeAdapter's
        // onCreateViewHolder, onViewAttachedToWindow and onBindViewHolder.
        int itemViewType = adapter.getItemViewType(i);
        return (itemViewType == 1365 ||
                itemViewType == 273 ||
                itemViewType == 819 ||
                itemViewType == 546)
                ? manager.getSpanCount() : 1;
    }
}
