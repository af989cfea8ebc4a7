/*
 * Gives Java code Kotlin's in-place sortWith.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Mutable-list helpers the app calls (Kotlin's sortWith in a Java form). */
public final class MutableListUtils {
    private MutableListUtils() {
    }

    /** Sorts the list in place with the comparator; the sort is stable. */
    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        // The list must be mutable. Kotlin leaves a list of fewer than two elements untouched, so
        // only a longer unmodifiable list throws.
        CollectionsKt.sortWith(list, comparator);
    }
}
