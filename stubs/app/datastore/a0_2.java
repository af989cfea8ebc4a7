package app.datastore;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for a merged kotlin-reflect lambda under this name (kind 17: a Java type lookup,
 * kind 22: the built-ins settings).
 */
public final class a0_2 implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public a0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
