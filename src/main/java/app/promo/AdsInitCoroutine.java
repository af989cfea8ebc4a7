/*
 * Sets up review support as a coroutine body: it builds a tc_2 around a ContextProvider for the
 * application context, stores it in ScreenUtils.reviewManager and then calls requestReviewInfo().
 * The body never suspends and ends with Unit.
 */
package app.promo;

import android.content.Context;

import com.google.android.gms.internal.ads.tc_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import provider.ContextProvider;

public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdsInitCoroutine(Context ctx, Continuation continuation) {
        super(2, continuation);
        this.context = ctx;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call returns a new instance that carries the same context, and the value argument
        // is ignored.
        return new AdsInitCoroutine(context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance and runs its body at once, so calling it twice runs the
        // setup twice.
        AdsInitCoroutine adsInitCoroutine = (AdsInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        adsInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from the previous step is rethrown here, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        // When getApplicationContext() returns null, the context passed to the constructor is used
        // instead.
        Object applicationContext = context.getApplicationContext();
        if(applicationContext == null) {
            applicationContext = context;
        }
        Context ctx = (Context) applicationContext;
        com.code.app.utils.ScreenUtils.reviewManager = new tc_2(new ContextProvider(ctx));
        com.code.app.utils.ScreenUtils.requestReviewInfo();
        return Unit.INSTANCE;
    }
}
