/*
 * Gives every row a mutable ItemType, ITEM unless a subclass sets another.
 */
package item;

import app.more.ItemType;

/** A list row whose view type is its ItemType (MultiTypeAdapter with a kind-2 TypedItemSource). */
public abstract class TypedItem {
    public ItemType type = ItemType.ITEM;
}
