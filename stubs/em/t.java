package em;

/** Stands in for kotlin-reflect's class lookup result "not found, do not look further": j is the one value. */
public final class t extends b3.f_2 {
    public static final t j = new t();

    private t() {
    }
}
