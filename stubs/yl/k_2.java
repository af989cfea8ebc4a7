package yl;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin-reflect's lambda singleton c: the mapping of a Java constructor to its reflected form. */
public final class k_2 implements Function1<Object, Object> {
    public static final k_2 c = new k_2();

    private k_2() {
    }

    @Override
    public Object invoke(Object value) {
        // Always throws here, unlike kotlin-reflect's lambda, which returns a result.
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
