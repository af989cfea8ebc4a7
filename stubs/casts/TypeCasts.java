package casts;

/** Stands in for the Kotlin compiler's cast helper of an iterated item: the item as it is. */
public final class TypeCasts {
    private TypeCasts() {
    }

    public static Object castItem(Object item) {
        return item;
    }
}
