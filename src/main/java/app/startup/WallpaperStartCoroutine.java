/*
 * Wraps one call to WallpaperScheduler.checkAndRun(service, true) as a two-argument coroutine
 * body. invoke builds a fresh copy through create with the given continuation and runs
 * invokeSuspend on it at once with Unit. Because the body has no suspension point, the call
 * finishes before invoke returns Unit.
 */
package app.startup;

import com.code.app.service.WallpaperService;
import kotlin.ResultKt;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import continuations.Continuation;

import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WallpaperStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WallpaperService service;

    public WallpaperStartCoroutine(WallpaperService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WallpaperStartCoroutine(service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The scope argument is only cast; the new instance keeps this instance's service and the
        // passed continuation.
        WallpaperStartCoroutine coroutine = (WallpaperStartCoroutine) create((CoroutineScope) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in holds a failure, it is rethrown here before checkAndRun is
        // called.
        ResultKt.throwOnFailure(obj);
        WallpaperScheduler.INSTANCE.checkAndRun(this.service, true);
        return Unit.INSTANCE;
    }
}
