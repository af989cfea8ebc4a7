package to;

/** Stand-in for the obfuscated copy of Timber: a is its Forest. */
public final class a_2 {
    public static final a7.b_2 a = new a7.b_2();

    private a_2() {
    }
}
