package vn;

/** Stands in for kotlinx.coroutines' channel markers: l is the "no undelivered-element handler" marker. */
public final class f_2 {
    public static final Object l = new Object();

    private f_2() {
    }
}
