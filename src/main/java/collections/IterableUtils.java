/*
 * Gives Java code Kotlin's toMutableList. The list is new on each call, so changing it does not
 * touch the source iterable.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Iterable helpers the app calls (Kotlin's toMutableList in a Java form). */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** A new mutable list holding the iterable's elements in order. */
    public static <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
