package sk;

/** Stand-in for the obfuscated copy of kotlin.Unit: the one value a is the unit result. */
public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
