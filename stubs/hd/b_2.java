package hd;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin-stdlib's CollectionsKt under this name: l = listOf(element), n = listOfNotNull(element). */
public final class b_2 {
    private b_2() {
    }

    public static <T> List<T> l(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> n(T element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
