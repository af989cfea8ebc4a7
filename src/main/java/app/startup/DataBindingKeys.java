/*
 * Maps data-binding ids to names: 0 to "_all" and 1 to "model".
 */
package app.startup;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray KEYS = new SparseArray<>(2);

    static {
        KEYS.put(0, "_all");
        KEYS.put(1, "model");
    }
}
