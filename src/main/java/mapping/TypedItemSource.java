/*
 * Fills the map from view-type key to row layout once, at construction; kind picks both the keys
 * and the layouts.
 */
package mapping;

import com.angolix.android.wallpaper.slideshow.R;

import app.more.ItemType;
import app.util.SparseIntHolder;

/**
 * The view-type mapping of a MultiTypeAdapter: kind 0 reads Album types, kind 1 Picture types, 2 the
 * TypedItem's ItemType. Kind 2 (the More tab) shows MORE_APPS with list_item_more_app and the other ItemTypes with list_item_more; kinds 0 and 1
 * (the setup tab's albums and pictures) show both types with list_item_album or list_item_picture.
 */
public class TypedItemSource extends SparseIntHolder {
    public final int kind;

    public TypedItemSource(int kind) {
        this.kind = kind;
        if (kind == 2) {
            for (ItemType type : ItemType.values()) {
                // Keys are ordinals, so reordering ItemType changes which key MORE_APPS takes,
                // while each key still gets its layout from this same loop.
                put(type.ordinal(), type == ItemType.MORE_APPS ? R.layout.list_item_more_app : R.layout.list_item_more);
            }
        } else {
            // The setup tab's rows: the "add" button and the items share the row layout.
            int layout = kind == 0 ? R.layout.list_item_album : R.layout.list_item_picture;
            // Any kind other than 0 and 2 gets the picture row, whether it is 1 or not.
            put(0, layout);
            put(1, layout);
        }
    }
}
