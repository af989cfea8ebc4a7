/*
 * Holds an empty layout-id map, created with capacity zero because no entries are added here.
 */
package commonlookup;

import java.util.HashMap;

/** Binding layouts of the common data-binding module: it has none. */
public abstract class CommonLayoutIdLookup {
    public static final HashMap LAYOUT_IDS = new HashMap<>(0);
}
