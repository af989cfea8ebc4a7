package fm;

/** Stands in for kotlin-reflect's Java type attributes: b makes them. */
public final class c_2 {
    private c_2() {
    }

    public static c_2 b(int typeUsage, boolean isForAnnotationParameter, Object upperBoundOfTypeParameter, int defaults) {
        // This stub always throws, whereas kotlin-reflect builds and returns the attributes.
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
