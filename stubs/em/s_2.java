package em;

/** Stands in for kotlin-reflect's class lookup result "look in the Java classes": j is the one value. */
public final class s_2 extends b3.f_2 {
    public static final s_2 j = new s_2();

    private s_2() {
    }
}
