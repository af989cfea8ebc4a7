package a1;

/**
 * Stand-in for an obfuscated Kotlin runtime helper that decompiled code calls on a value just
 * before an unreachable "throw null" (the value's type check); it checks nothing itself.
 */
public final class j_2 {
    private j_2() {
    }

    public static void x(Object value) {
    }
}
