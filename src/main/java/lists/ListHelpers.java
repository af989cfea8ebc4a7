/*
 * Static wrappers that hand their calls straight to Kotlin's collection helpers; the class can't
 * be instantiated.
 */
package lists;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** List helpers the app calls (Kotlin's arrayListOf and index-overflow check in a Java form). */
public final class ListHelpers {
    private ListHelpers() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // Makes a new ArrayList from the varargs; no arguments give an empty list.
        return CollectionsKt.arrayListOf(elements);
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
