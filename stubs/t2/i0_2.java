/*
 * j always throws; kotlin-reflect's helper returns the annotations.
 */
package t2;

/** Stands in for kotlin-reflect's Java annotation helper: j makes the annotations of a resolver context. */
public final class i0_2 {
    private i0_2() {
    }

    public static am.z_2 j(Object context, tl.h_2 annotations) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
