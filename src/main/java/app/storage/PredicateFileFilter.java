/*
 * Adapts an ItemFilter to java.io.FileFilter by wrapping each File in a LocalFileItem and asking
 * the predicate.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import items.FileItem;
import items.LocalFileItem;

import java.io.File;
import java.io.FileFilter;

public final class PredicateFileFilter implements FileFilter {
    public final ItemFilter predicate;
    public PredicateFileFilter(ItemFilter predicate) {
        this.predicate = predicate;
    }
    @Override
    public final boolean accept(File pathname) {
        ItemFilter predicate = this.predicate;
        boolean z = true;
        // With no predicate every path is accepted, directories included.
        if (predicate != null) {
            // When a predicate is set, a null pathname throws here before any item is built.
            Intrinsics.checkNotNull(pathname);
            FileItem filePredicate = new LocalFileItem(pathname);
            pathname.isDirectory();
            z = predicate.accept(filePredicate);
        }
        return z;
    }
}
