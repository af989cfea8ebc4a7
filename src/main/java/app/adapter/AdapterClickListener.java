/*
 * One listener class serves two click sites, and the kind fixed at construction decides how owner
 * is cast, so a mismatched pairing fails with ClassCastException. Every kind other than 3 takes
 * the child-click path.
 */
package app.adapter;

import android.view.View;

/**
 * The list adapters' click listeners; kind selects the owner: 3 the load-more row of a
 * MultiTypeAdapter (retries after a failed load), 4 a clickable child view of a BaseViewHolder
 * (passed to the adapter's item child click listener).
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public AdapterClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                // Only a failed row (3) reacts. It switches to loading (2), redraws the load-more
                // row at position getDataCount() just after the data rows, and starts a fetch
                // unless one is already running.
                if (adapter.loadMoreState.current == 3) {
                    adapter.loadMoreState.current = 2;
                    adapter.notifyItemChanged(adapter.getDataCount());
                    if (!adapter.fetching && adapter.refreshBridge != null) {
                        adapter.fetching = true;
                        adapter.refreshBridge.viewModel.fetch();
                    }
                }
                return;
            }
            default: {
                BaseViewHolder holder = (BaseViewHolder) owner;
                MultiTypeAdapter adapter = holder.adapter;
                int position = holder.getBindingAdapterPosition();
                // Position -1 means the holder is no longer bound to the adapter, so the click is
                // dropped.
                if (adapter != null && adapter.itemChildClickListener != null && position != -1) {
                    adapter.itemChildClickListener.onItemChildClick(view, position);
                }
            }
        }
    }
}
