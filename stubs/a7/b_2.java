package a7;

/**
 * Stand-in for an obfuscated error-report helper; y records nothing here.
 */
public final class b_2 {
    private b_2() {
    }

    public static void y() {
    }
}
