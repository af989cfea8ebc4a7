package app.ui;

import java.io.Serializable;

/**
 * data is stored as Object, but the constructor only takes a Serializable value, which keeps the
 * item serializable.
 */
public final class PickerItem implements Serializable {

    public final String key;
    public final String value;
    public final Object data;

    public final String subtitle;
    public final boolean enabled;
    public final boolean pinned;
    public final String tag;
    public boolean selected;

    // mask marks the optional arguments that fall back to their defaults
    public PickerItem(String key, String value, Serializable data, String pkg, boolean isEnabled, String tagValue, int mask) {

        n9.a_2.n(key, "key");

        // Example: mask 8 gives a null subtitle whatever pkg is. Mask 80 (16 | 64) also forces
        // enabled to false and tag to null.
        String subtitle = (mask & 8) != 0 ? null : pkg;
        boolean enabled = (mask & 16) != 0 ? false : isEnabled;

        String tag = (mask & 64) != 0 ? null : tagValue;
        this.key = key;
        this.value = value;
        this.data = data;
        this.subtitle = subtitle;
        this.enabled = enabled;
        // pinned is always false; no argument sets it.
        this.pinned = false;
        this.tag = tag;
    }
}
