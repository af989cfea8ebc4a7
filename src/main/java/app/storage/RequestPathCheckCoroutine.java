/*
 * Suspend lambda that makes sure a StorageAccessHelper has a helper for its requested path, then
 * reports whether it has one. create copies the captured helper and activity into a new instance
 * bound to the given continuation. invoke runs that instance's body at once. The body never
 * returns the suspension marker, so the Boolean comes back directly.
 */
package app.storage;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import continuations.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import lang.Unit;

import markers.CoroutineSuspendedMarker;

public final class RequestPathCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageAccessHelper storageAccessHelper;
    public final FragmentActivity activity;

    public RequestPathCheckCoroutine(StorageAccessHelper storageAccessHelper, FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.storageAccessHelper = storageAccessHelper;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestPathCheckCoroutine(this.storageAccessHelper, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestPathCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any helper state is read or written.
        ResultKt.throwOnFailure(obj);
        StorageAccessHelper storageAccessHelper = this.storageAccessHelper;
        // The helper is built only on the first run; later runs reuse it and just report whether
        // it exists.
        if (storageAccessHelper.helper == null) {
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            String str = storageAccessHelper.requestPath;
            // A null requestPath throws UninitializedPropertyAccessException naming requestPath,
            // so the path must be set before this coroutine runs.
            if (str != null) {
                storageAccessHelper.helper = StorageAccessHelper.createHelperForPath(applicationContext, str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestPath");
                throw null;
            }
        }
        // Returns true when a helper existed or createHelperForPath produced one, and false when
        // that call returned null.
        return Boolean.valueOf(storageAccessHelper.helper != null);
    }
}
