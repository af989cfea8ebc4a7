package wk;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the obfuscated copy of kotlin.coroutines.CombinedContext, built as (element, left);
 * hands everything on to the real context that left.plus(element) builds.
 */
public final class c_2 implements CoroutineContext {
    public final CoroutineContext delegate;

    public c_2(CoroutineContext element, CoroutineContext left) {
        this.delegate = left.plus(element);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return delegate.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return delegate.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 ? delegate.equals(((c_2) other).delegate) : delegate.equals(other);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
