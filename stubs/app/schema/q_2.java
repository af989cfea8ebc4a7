package app.schema;

/**
 * Stand-in for kotlin-reflect's obfuscated function-type check: a tells whether a type is a
 * function type.
 */
public final class q_2 {
    private q_2() {
    }

    public static boolean a(hn.g1_2 type) {
        return type instanceof fm.f_2;
    }
}
