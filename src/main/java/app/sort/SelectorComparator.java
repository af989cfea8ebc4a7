/*
 * Adapts a Kotlin two-argument function to java.util.Comparator, so it can be passed to sorts that
 * take one.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator over a two-argument compare function (such as ContextOp.URI_PERMISSION_COMPARATOR):
 * the function's Int result is the order. kind is kept as given; every kind orders the same way.
 */
public final class SelectorComparator implements Comparator<Object> {
    private final Function2<Object, Object, Object> function;
    public final int kind;

    public SelectorComparator(Function2<Object, Object, Object> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // A null result throws NullPointerException and a non-Number result ClassCastException.
        return ((Number) function.invoke(a, b)).intValue();
    }
}
