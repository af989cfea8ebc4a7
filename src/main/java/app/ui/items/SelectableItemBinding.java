/*
 * Abstract binding for a selectable picker row: a check box, images on both sides and a label,
 * with the PickerItem shown. The constructor takes the right image before the label, which differs
 * from the field order.
 */
package app.ui.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.f_2;

import app.ui.PickerItem;

public abstract class SelectableItemBinding extends f_2 {

    public final CheckBox checkBox;
    public final ImageView leftImage;
    public final TextView label;
    public final ImageView rightImage;
    public PickerItem item;

    public SelectableItemBinding(Object _bindingComponent, View _root, CheckBox checkBox, ImageView leftImage, ImageView rightImage, TextView label) {
        super(_root, _bindingComponent);
        this.checkBox = checkBox;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }
}
