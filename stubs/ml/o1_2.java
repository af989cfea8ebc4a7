package ml;

/** Stands in for kotlin-reflect's descriptor-to-Java-class helper: i gives a class descriptor's Java class. */
public final class o1_2 {
    private o1_2() {
    }

    public static Class<?> i(sl.g_2 descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
