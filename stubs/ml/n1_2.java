package ml;

/**
 * Stand-in for kotlin-reflect's obfuscated JVM signature mapper: b and c give the signature of a
 * property or function descriptor, and a its text.
 */
public final class n1_2 {
    private final Object descriptor;

    private n1_2(Object descriptor) {
        this.descriptor = descriptor;
    }

    public static n1_2 b(sl.m0_2 descriptor) {
        return new n1_2(descriptor);
    }

    public static n1_2 c(sl.v_2 descriptor) {
        return new n1_2(descriptor);
    }

    /**
     * Gives the descriptor's toString, not the JVM signature text kotlin-reflect builds.
     */
    public String a() {
        return String.valueOf(descriptor);
    }
}
