/*
 * Suspend lambda that takes a scope and a continuation and, when run, creates a worker through
 * WallpaperScheduler for the stored context and initializes it. invoke builds a fresh instance
 * through create and runs the body on that copy. The body never suspends and returns Unit.
 */
package app.startup;

import android.content.Context;

import coroutines.CoroutineSuspendedMarker;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.SuspendLambda;
import continuations.Continuation;

public final class CacheCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context mContext;

    public CacheCleanupCoroutine(Context context, Continuation completion) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, completion);
        mContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CacheCleanupCoroutine(mContext, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheCleanupCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work runs.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = mContext;
        WallpaperScheduler.createWorker(context).initialize(context);
        return Unit.INSTANCE;
    }
}
