/*
 * Abstract binding for a header row that holds one image and three text views, which stay fixed
 * for the life of the binding, plus the MoreItem currently shown.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.f_2;

import app.more.MoreItem;

public abstract class ItemHeaderBinding extends f_2 {

    public final ImageView imageView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView titleText;
    public MoreItem item;

    public ItemHeaderBinding(Object _bindingComponent, View _root, ImageView imageView, TextView primaryText, TextView secondaryText, TextView titleText) {
        super(_root, _bindingComponent);
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the item and queue a rebind, and the views change only when the
     * pending bindings run.
     */
    public abstract void setItem(MoreItem item);
}
