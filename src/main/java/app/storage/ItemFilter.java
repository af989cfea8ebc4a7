/*
 * Predicate that decides whether a FileItem is kept when files are listed.
 */
package app.storage;

import items.FileItem;

public interface ItemFilter {
    boolean accept(FileItem item);
}
