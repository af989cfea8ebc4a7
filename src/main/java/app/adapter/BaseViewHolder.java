/*
 * Row view holder that caches child-view lookups by id and wires click handling for chosen child
 * ids. findView fills the views cache on first use, and addClickableIds and setVisible both go
 * through it. adapter is a back-reference that the owning adapter sets after creating the holder.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

abstract public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * A lookup that found nothing is stored as null, and SparseArray.get cannot tell that from an
     * absent key, so such an id is searched again on every call.
     */
    public final SparseArray views;

    public final LinkedHashSet clickableIds;

    @Nullable
    public final View rootView;

    @Nullable
    public MultiTypeAdapter adapter;

    public BaseViewHolder(@NonNull View view) {
        super(view);
        views = new SparseArray();
        clickableIds = new LinkedHashSet();
        new LinkedHashSet();
        new HashSet();
        rootView = view;
    }

    public final View findView(int id) {
        SparseArray sparseArray = views;
        View cachedView = (View) sparseArray.get(id);
        if (cachedView == null) {
            View view = itemView;
            cachedView = view.findViewById(id);
            sparseArray.put(id, cachedView);
        }
        return cachedView;
    }

    public final void addClickableIds(int... ids) {
        for (int id : ids) {
            clickableIds.add(id);
            View view = findView(id);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                view.setOnClickListener(new AdapterClickListener(
                        this,
                        4
                ));
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view frees its space; the id must resolve, because
     * the lookup result is dereferenced.
     */
    public final void setVisible(int id, boolean visible) {
        findView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
