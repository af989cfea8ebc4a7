package yl;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin-reflect's lambda singleton c: the filter of constructors worth a descriptor. */
public final class j_2 implements Function1<Object, Object> {
    public static final j_2 c = new j_2();

    private j_2() {
    }

    @Override
    public Object invoke(Object value) {
        // Always throws here, unlike kotlin-reflect's lambda, which returns a result.
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
