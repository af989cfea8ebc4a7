package tk;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin-stdlib's CollectionsKt (iterables part) under its obfuscated name:
 * delegates to the real class. C = collectionSizeOrDefault.
 */
public final class l_2 {
    private l_2() {
    }

    public static <T> int C(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
