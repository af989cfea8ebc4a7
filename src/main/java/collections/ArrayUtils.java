/*
 * Gives Java code Kotlin's array-to-list copy. The result is a new ArrayList, so changing it
 * leaves the array as it was.
 */
package collections;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Array helpers the app calls (Kotlin's array extensions in a Java form). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The array's elements, in order, in a new ArrayList. */
    public static <T> ArrayList<T> toArrayList(T[] array) {
        return ArraysKt.toCollection(array, new ArrayList<>());
    }
}
