/*
 * One picker row: a required key, a title, a Serializable payload, an image URL, an album flag, a
 * string value and a mutable selected flag. PickerLauncher sets the selected flag by matching
 * keys, and the sheet buttons clear or read it. The seven-argument constructor lets mask bits
 * replace chosen arguments with defaults.
 */
package app.ui;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PickerItem implements Serializable {

    /**
     * Used by PickerLauncher to match preselected items, so keys should be unique within one list.
     */
    public final String key;
    public final String title;
    public final Object item;

    public final String imageUrl;
    public final boolean album;
    public final boolean showLeftImage;
    public final String value;
    public boolean selected;

    public PickerItem(String key, String title, Serializable item, String imageUrl, boolean album, String value) {
        // A mask of 0 keeps every argument exactly as given.
        this(key, title, item, imageUrl, album, value, 0);
    }

    // mask marks the optional arguments that fall back to their defaults
    public PickerItem(String key, String value, Serializable data, String pkg, boolean isEnabled, String tagValue, int mask) {

        Intrinsics.checkNotNullParameter(key, "key");

        // Bit 8 clears imageUrl, bit 16 clears album and bit 64 clears value. For example, mask 72
        // (8 | 64) nulls imageUrl and value and keeps album.
        String subtitle = (mask & 8) != 0 ? null : pkg;
        boolean enabled = (mask & 16) != 0 ? false : isEnabled;

        String tag = (mask & 64) != 0 ? null : tagValue;
        this.key = key;
        this.title = value;
        this.item = data;
        this.imageUrl = subtitle;
        this.album = enabled;
        // showLeftImage is always false; no argument sets it.
        this.showLeftImage = false;
        this.value = tag;
    }
}
