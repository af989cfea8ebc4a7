package in;

/** Stands in for kotlin-reflect's type-refiner holder: a is the refiner in use. */
public final class k_2 {
    public static Object a;

    private k_2() {
    }
}
