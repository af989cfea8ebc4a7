package a1;

/**
 * Stand-in for an obfuscated shared helper: string building and a value check that lets every
 * value pass.
 */
public final class j_2 {
    private j_2() {
    }

    /** Appends the number and the suffix and returns the whole text. */
    public static String o(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Accepts any value. */
    public static void x(Object value) {
    }
}
