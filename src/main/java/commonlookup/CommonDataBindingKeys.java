/*
 * Table from binding id to property name, filled once by the static initializer when the class
 * loads.
 */
package commonlookup;

import android.util.SparseArray;

/** Binding ids of the common data-binding module: only 0, "_all". */
public abstract class CommonDataBindingKeys {
    public static final SparseArray KEYS = new SparseArray<>(1);

    static {
        KEYS.put(0, "_all");
    }
}
