/*
 * Holds one static toast slot, g, that any caller may overwrite or read, and G forwards a
 * coroutine failure with its context to kotlinx's handleCoroutineException.
 */
package ud;

import android.widget.Toast;

/**
 * Shared helper: g is the toast currently shown, which LambdaDispatcher's dismissDialog cancels.
 */
public final class g_2 {
    /**
     * A single static slot for the whole process; it stays null until some caller stores a toast.
     */
    public static Toast g;

    private g_2() {
    }

    /** Hands a coroutine's uncaught failure to the context's exception handler. */
    public static void G(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** startUndispatchedOrReturn of a flow scope: the datastore copies' combine is not part of the app, so it ends at once. */
    public static Object Y(Object coroutine, Object receiver, Object block) {
        return kotlin.Unit.INSTANCE;
    }
}
