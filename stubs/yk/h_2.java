package yk;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.CoroutineSuspendedMarker;

/**
 * Stand-in for the obfuscated copy of Kotlin's SuspendLambda: a coroutine body of the given arity
 * that runs through invokeSuspend; create makes a fresh instance for a new completion, and the
 * result of a body that does not suspend is handed to the completion.
 */
public abstract class h_2 implements wk.d_2 {
    public final int arity;
    protected final wk.d_2 completion;

    protected h_2(int arity, wk.d_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract wk.d_2 create(Object value, wk.d_2 completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != CoroutineSuspendedMarker.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
