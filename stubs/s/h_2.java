package s;

/**
 * Stand-in for an obfuscated helper over enum values stored as int codes (first code 1): equality
 * and hash code.
 */
public final class h_2 {
    private h_2() {
    }

    public static boolean b(int first, int second) {
        return first == second;
    }

    /** Hash of a code: its ordinal. */
    public static int d(int code) {
        return code - 1;
    }
}
