package app.more;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import item.TypedItem;

/**
 * Key, label, icon and url are fixed at construction. text, label and type may change later, and
 * type defaults to ITEM.
 */
public final class MoreItem extends TypedItem {
    public final String key;

    @StringRes
    public final int labelRes;

    @DrawableRes
    public final int mediaIcon;

    public final String url;

    public String text = null;

    public String label = null;

    public MoreItem(
        final String key,
        @StringRes int labelRes,
        @DrawableRes int iconRes,
        final String url
    ) {
        this.key = key;
        this.labelRes = labelRes;
        this.mediaIcon = iconRes;
        this.url = url;
    }
}
