package app.gallery.view;

import dk.c_2;

import kotlin.jvm.functions.Function0;

import errors.TaskException;

import jk.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutorSubscription implements c_2 {
    public final Function0<Object> executor;

    public ExecutorSubscription(Function0<Object> executor) {
        this.executor = executor;
    }

    @Override
    public final void a(e_2 emitter) {
        Function0<Object> executor = this.executor;
        Intrinsics.checkNotNullParameter(executor, "$executor");
        // e() is checked before invoking and again before emitting. Once it returns true, neither
        // the result nor the error is emitted.
        if (!emitter.e()) {
            try {
                Object result = executor.invoke();
                if (!emitter.e()) {
                    emitter.c(result);
                    emitter.a();
                }
            } catch (Throwable th) {
                if (!emitter.e()) {
                    emitter.f(new TaskException(th, 1));
                }
            }
        }
    }
}
