/*
 * Returns a capacity for presizing a list.
 */
package collections;

import java.util.Collection;

/** Capacity hint for a list built from an iterable: its size when known, else the default. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A List of 3 elements gives 3, while a non-Collection Iterable gives defaultSize
        // unchanged.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
