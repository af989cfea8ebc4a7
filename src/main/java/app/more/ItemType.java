/*
 * Reordering constants changes each row's view type, since the adapter uses the ordinal.
 */
package app.more;

/** Kind of a More-tab row; the adapter uses the ordinal as the view type. */
public enum ItemType {
    ITEM,
    HEADER,
    /** The "more apps" block (list_item_more_app), listing AppConfig.apps. */
    MORE_APPS
}
