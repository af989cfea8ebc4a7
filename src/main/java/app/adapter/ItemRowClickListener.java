/*
 * Reads the position at click time rather than at bind time, so a row that has moved reports its
 * current place. Clicks on a holder that is no longer bound (-1), or with no itemClickListener
 * set, are dropped.
 */
package app.adapter;

import android.view.View;

/**
 * Item click listener of MultiTypeAdapter rows (kind 4): passes the adapter and the row's
 * position to the adapter's itemClickListener.
 */
public final class ItemRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public ItemRowClickListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
        int position = ((BaseViewHolder) holder).getBindingAdapterPosition();
        if (adapter.itemClickListener != null && position != -1) {
            adapter.itemClickListener.bindItem(adapter, position);
        }
    }
}
