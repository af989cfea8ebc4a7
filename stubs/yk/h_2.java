package yk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for the obfuscated copy of Kotlin's SuspendLambda: a suspend lambda body of the given
 * arity, built again for each run by create. Kotlin's coroutine builders call the real create, which
 * hands on to the copy's create. Java copies override create(Object, wk.d_2); Kotlin copies (which
 * cannot extend the internal SuspendLambda themselves) override create(Object, Continuation).
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements wk.d_2 {
    public h_2(int arity, wk.d_2 completion) {
        super(arity, completion);
    }

    @SuppressWarnings("unchecked")
    public h_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public wk.d_2 create(Object value, wk.d_2 completion) {
        return (wk.d_2) (Object) create(value, (Continuation<?>) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        wk.d_2 copy = completion instanceof wk.d_2 ? (wk.d_2) completion : new Adapter((Continuation<Object>) completion);
        return (Continuation<Unit>) (Continuation<?>) create(value, copy);
    }

    /** A real continuation under the copy's type. */
    private static final class Adapter implements wk.d_2 {
        private final Continuation<Object> delegate;

        Adapter(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
