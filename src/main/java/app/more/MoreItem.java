package app.more;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Key, label, icon and url are fixed at construction. badgeText and kind may change later, and
 * kind defaults to ITEM.
 */
public final class MoreItem {
    public final String key;

    @StringRes
    public final int labelRes;

    @DrawableRes
    public final int iconRes;

    public final String url;

    public String badgeText = null;

    public ItemType kind = ItemType.ITEM;

    public MoreItem(
        final String key,
        @StringRes int labelRes,
        @DrawableRes int iconRes,
        final String url
    ) {
        this.key = key;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.url = url;
    }
}
