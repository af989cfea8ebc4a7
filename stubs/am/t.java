package am;

/** Stands in for kotlin-reflect's Java visibilities: b is package-private, c protected-and-package. */
public final class t {
    public static sl.p_2 b;
    public static sl.p_2 c;

    private t() {
    }
}
