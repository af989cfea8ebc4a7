/*
 * A suspend lambda that takes a package manager and an intent and returns the activities able to
 * handle that intent as the coroutine result. invoke casts its arguments to a scope and a
 * continuation. create copies both captured fields into a new instance, and invokeSuspend runs the
 * query in one step with no suspension point, on whatever thread resumes it.
 */
package app.startup;

import android.content.Intent;
import android.content.pm.PackageManager;

import coroutines.CoroutineSuspendedMarker;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.SuspendLambda;
import continuations.Continuation;

public final class QueryActivitiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackageManager mPackageManager;
    public final Intent mIntent;

    public QueryActivitiesCoroutine(PackageManager packageManager, Intent intent, Continuation continuation) {
        super(2, continuation);
        mPackageManager = packageManager;
        mIntent = intent;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new QueryActivitiesCoroutine(
                mPackageManager,
                mIntent,
                continuation
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryActivitiesCoroutine) create(
                (CoroutineScope) obj,
                (Continuation) obj2
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendedMarker suspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result; invoke resumes with Unit, which is never one.
        kotlin.ResultKt.throwOnFailure(obj);
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, as implicit
        // starts require. No match yields an empty list, not null.
        return mPackageManager.queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
    }
}
