/*
 * Adapts a Kotlin no-argument function into an RxJava Observable source. Each subscription invokes
 * the function once, synchronously on the subscribing thread. It then emits the result followed by
 * completion, or reports any Throwable the function throws wrapped in a TaskException.
 */
package app.gallery.view;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.functions.Function0;

import errors.TaskException;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorSubscription implements ObservableOnSubscribe<Object> {
    public final Function0<Object> executor;

    public ExecutorSubscription(Function0<Object> executor) {
        this.executor = executor;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        Function0<Object> executor = this.executor;
        Intrinsics.checkNotNullParameter(executor, "$executor");
        // isDisposed() is checked before invoking and again before emitting. Once it returns true, neither
        // the result nor the error is emitted.
        if (!emitter.isDisposed()) {
            try {
                Object result = executor.invoke();
                if (!emitter.isDisposed()) {
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            } catch (Throwable th) {
                if (!emitter.isDisposed()) {
                    // tryOnError returns false, instead of routing to RxJava's global error
                    // handler, if the stream terminated between the disposal check and this call.
                    emitter.tryOnError(new TaskException(th, 1));
                }
            }
        }
    }
}
