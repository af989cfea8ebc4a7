/*
 * An error consumer whose behavior depends on mKind. Kind 0 unwraps UndeliverableException and
 * drops I/O and interruption errors without a word. It passes null-pointer, illegal-argument and
 * illegal-state errors to the current thread's uncaught handler and logs the rest. Kind 2 passes
 * the error to RxJavaPlugins.onError, and any other kind wraps it in
 * OnErrorNotImplementedException first. The only constructor sets kind 0, and INSTANCE is one
 * shared instance.
 */
package app.startup;

import app.wallpaper.Logger2;
import callbacks.ValueConsumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import java.io.IOException;
import java.net.SocketException;
import kotlin.jvm.internal.Intrinsics;

public final class RxErrorConsumer implements ValueConsumer {
    public static final RxErrorConsumer INSTANCE = new RxErrorConsumer();

    public final int mKind;

    public RxErrorConsumer() {
        mKind = 0;
    }

    public final void accept(Throwable throwable) {
        switch (mKind) {
            case 0:
                Throwable e = throwable;
                // Unwraps the delivery wrapper so the checks below test the real cause.
                if (e instanceof UndeliverableException) {
                    //noinspection ConstantConditions
                    e = e.getCause();
                    // A wrapper with no cause fails here with a NullPointerException rather than
                    // going on with null.
                    Intrinsics.checkNotNull(e);
                }

                // I/O errors (socket errors included) and interruptions are dropped silently.
                if (e instanceof IOException) {
                    return;
                }
                if (e instanceof SocketException) {
                    return;
                }
                if (e instanceof InterruptedException) {
                    return;
                }
                // These errors go to the current thread's uncaught handler. With none installed
                // they are dropped.
                if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                    // Example: an UndeliverableException wrapping a NullPointerException reaches
                    // the handler as the bare NullPointerException, because e was unwrapped above.
                    Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    if (currentHandler != null) {
                        currentHandler.uncaughtException(Thread.currentThread(), e);
                    }
                    return;
                }
                if (e instanceof IllegalStateException) {
                    Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    if (currentHandler != null) {
                        currentHandler.uncaughtException(Thread.currentThread(), e);
                    }
                    return;
                }
                // Any other error is only logged.
                Logger2.warn();
                Logger2.error();
                break;
            case 2:
                // Kind 2 passes the error unchanged to the global RxJava error hook.
                RxJavaPlugins.onError(throwable);
                break;
            default:
                // The wrapper marks the error as having had no subscriber error handler before it
                // reaches the global hook.
                RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
                break;
        }
    }

    @Override
    public final String toString() {
        switch (mKind) {
            // Kind 1 names itself "EmptyConsumer"; other kinds use Object's default.
            case 1:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
