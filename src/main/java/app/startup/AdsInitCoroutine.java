/*
 * A two-argument suspend lambda that takes the current provider and a context, then starts the
 * next provider and returns it as the coroutine result. invoke casts its arguments to a
 * CoroutineScope and a Continuation. create builds a fresh instance that carries the same provider
 * and context, and invokeSuspend makes the switch in one step without suspending. A provider is
 * initialized only if its isEnabled check passes for the context. The provider returned is the
 * same whether or not initialize ran.
 */
package app.startup;

import android.content.Context;

import coroutines.CoroutineSuspendedMarker;
import providers.FallbackProvider;
import providers.Initializer;
import providers.Provider;
import setup.AdsInitializer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.SuspendLambda;
import continuations.Continuation;

public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Provider mInitializer;
    public final Context mContext;

    public AdsInitCoroutine(Provider initializer, Context context, Continuation completion) {
        super(2, completion);
        mInitializer = initializer;
        mContext = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies both captured fields into the new instance and ignores the value argument.
        return new AdsInitCoroutine(mInitializer, mContext, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException if the arguments are not a CoroutineScope and a Continuation.
        // It resumes with Unit, so throwOnFailure in invokeSuspend lets it through.
        return ((AdsInitCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns the provider switched to, never null: Initializer after a FallbackProvider,
     * AdsInitializer after an Initializer, and Initializer after anything else, null included.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Provider initializer = mInitializer;
        Object next = null;
        Context context = mContext;
        // Switches to another provider depending on the current one.
        if (initializer instanceof FallbackProvider) {
            // In this branch the ads initializer is also started, ahead of the Initializer, but
            // the Initializer is what gets returned.
            AdsInitializer adsInitializer = new AdsInitializer();
            if (adsInitializer.isEnabled(context)) adsInitializer.initialize(context);
            Initializer nextInitializer = new Initializer();
            next = nextInitializer;
            if (nextInitializer.isEnabled(context)) nextInitializer.initialize(context);
        } else if (initializer instanceof Initializer) {
            FallbackProvider fallback = new FallbackProvider();
            // The fallback is released before the next provider is started.
            fallback.release(context);
            AdsInitializer adsInitializer = new AdsInitializer();
            next = adsInitializer;
            if (adsInitializer.isEnabled(context)) adsInitializer.initialize(context);
        } else {
            FallbackProvider fallback = new FallbackProvider();
            fallback.release(context);
            Initializer nextInitializer = new Initializer();
            next = nextInitializer;
            if (nextInitializer.isEnabled(context)) nextInitializer.initialize(context);
        }
        return next;
    }
}
