/*
 * A suspend lambda that asks the worker built by WallpaperScheduler.createWorker whether it is
 * enabled for the captured context, logs, and returns the answer as the coroutine result. invoke
 * casts its arguments to a scope and a continuation and resumes a fresh instance with Unit.
 */
package app.startup;

import android.content.Context;

import app.wallpaper.Logger2;
import coroutines.CoroutineSuspendedMarker;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.SuspendLambda;
import continuations.Continuation;

public final class ValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context mContext;

    public ValidationCoroutine(Context context, Continuation completion) {
        super(2, completion);
        mContext = context;
    }

    /**
     * A fresh instance per call keeps each run's continuation separate.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ValidationCoroutine(mContext, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValidationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Completes in one step without suspending. The enabled flag is boxed and returned as the
     * coroutine's result.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result, before any worker is built.
        kotlin.ResultKt.throwOnFailure(o);
        Context context = mContext;
        // A new worker is built on each run, and nothing here keeps it after the check.
        boolean enabled = WallpaperScheduler.createWorker(context).isEnabled(context);
        Logger2.info();
        return enabled;
    }
}
