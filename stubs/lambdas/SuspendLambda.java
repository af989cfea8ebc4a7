// Stand-in for kotlin-stdlib internal: the obfuscated copy of kotlin.coroutines.jvm.internal.SuspendLambda.
package lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A suspend lambda body of the given arity, built again for each run by create. Kotlin's coroutine
 * builders call the real create, which hands on to the copy's create. Java copies override
 * create(Object, continuations.Continuation); Kotlin copies (which cannot extend the internal
 * SuspendLambda themselves) override create(Object, Continuation).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuations.Continuation {
    public SuspendLambda(int arity, continuations.Continuation completion) {
        super(arity, completion);
    }

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        return (continuations.Continuation) (Object) create(value, (Continuation<?>) completion);
    }

    /**
     * Unlike kotlin-stdlib's create, which throws when a lambda does not override it, this one
     * wraps any completion not already of the copy's type in Adapter and then calls the copy's
     * create.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        continuations.Continuation copy = completion instanceof continuations.Continuation ? (continuations.Continuation) completion : new Adapter((Continuation<Object>) completion);
        return (Continuation<Unit>) (Continuation<?>) create(value, copy);
    }

    /** A real continuation under the copy's type. */
    private static final class Adapter implements continuations.Continuation {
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
