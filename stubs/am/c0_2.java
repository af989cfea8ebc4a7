package am;

/** Stands in for kotlin-reflect's JVM annotation names: b is the name "value". */
public final class c0_2 {
    public static qm.f_2 b;

    private c0_2() {
    }
}
