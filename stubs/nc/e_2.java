package nc;

/**
 * Stands in for kotlin-reflect's reflect-class helper under this name: r is "no annotations", z
 * reads a Kotlin class from a Java class.
 */
public class e_2 {
    public static tl.h_2 r;

    public static Object z(Class<?> klass) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
