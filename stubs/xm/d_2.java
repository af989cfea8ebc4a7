package xm;

/** Stands in for kotlin-reflect's descriptor helpers: f gives the class id of a classifier, or null. */
public final class d_2 {
    private d_2() {
    }

    public static qm.b_2 f(sl.h_2 classifier) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
