/*
 * Adds nothing to AppItemBinding, so its item is kept and a row's text changes only when that item
 * is an App.
 */
package items;

import android.view.View;

import androidx.databinding.b_2;

/**
 * Binding of layout/list_item_more_app: like list_item_app's, it only keeps the row's item; the
 * row's views are set by its adapter.
 */
public final class MoreAppItemBinding extends AppItemBinding {
    public MoreAppItemBinding(View root, b_2 bindingComponent) {
        super(root, bindingComponent);
    }
}
