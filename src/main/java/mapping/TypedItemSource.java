package mapping;

import com.angolix.android.wallpaper.slideshow.R;

import app.more.ItemType;
import app.util.SparseIntHolder;

/**
 * The view-type mapping of a MultiTypeAdapter: kind 0 reads Album types, kind 1 Picture types, 2 the
 * TypedItem's ItemType. Kind 2 (the More tab) shows every ItemType with list_item_more.
 */
public class TypedItemSource extends SparseIntHolder {
    public final int kind;

    public TypedItemSource(int kind) {
        this.kind = kind;
        if (kind == 2) {
            for (ItemType type : ItemType.values()) {
                put(type.ordinal(), R.layout.list_item_more);
            }
        }
    }
}
