/*
 * A static wrapper over Handler.createAsync: messages posted through it are asynchronous, so
 * synchronization barriers on the looper don't hold them back.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Builds an asynchronous main-thread handler on API 28 and later.
 */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
