package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;
import norvolio.MainListener;

/** App helpers kept under this name by the code: view lookup, toasts, result checks and delayed prompts. */
public final class k_2 {
    private k_2() {
    }

    /** Provides the activity's MainListener view model. */
    public static final rk.a_2<Object> d = MainListener::new;

    /** The review prompt is available once this is set; no store service is reachable here, so it stays unset. */
    public static Object b;

    /** The review manager that the app's start sets up. */
    public static Object c;

    public static View y(int id, View root) {
        return root.findViewById(id);
    }

    /** Rethrows the failure that a coroutine's Result holds. */
    /** Runs action on the main thread of context. */
    public static void a0(Context context, kotlin.jvm.functions.Function0<?> action) {
        new android.os.Handler(context.getMainLooper()).post(action::invoke);
    }

    /** Throws the cancellation of context's job when it is no longer active (ensureActive). */
    public static void w(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static void R(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void V(Context context, int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }

    public static void W(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Asks the review manager in c for the review prompt; without a store service none arrives. */
    public static void P() {
        b = null;
    }

    /** Asks the store for the review prompt; without a store service nothing becomes available. */
    public static void Q(Activity activity) {
        b = null;
    }

    /**
     * After delayMillis, reports to onResult whether the review prompt was shown: only when the
     * prompt is available and the activity is still running.
     */
    public static void Z(Activity activity, long delayMillis, Function1<Object, ?> onResult) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            boolean shown = b != null && !activity.isFinishing();
            if (onResult != null) {
                onResult.invoke(shown);
            }
        }, delayMillis);
    }

    /** kotlin-reflect's Java-to-descriptor visibility under the same name; not part of the app. */
    public static sl.p_2 S(Object javaVisibility) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
