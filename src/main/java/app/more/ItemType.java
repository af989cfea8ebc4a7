package app.more;

/** Kind of a More-tab row; the adapter uses the ordinal as the view type. */
public enum ItemType {
    ITEM,
    HEADER
}
