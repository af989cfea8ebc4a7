/*
 * Executor holding a disk pool of four threads named by NamedThreadFactory, plus a main-thread
 * handler that MainThreadExecutor creates lazily under mLock. createHandler builds a handler for
 * the given looper and asks for asynchronous messages where it can.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import executor.BaseExecutor;

public final class DefaultTaskExecutor extends BaseExecutor {
    public final Object mLock = new Object();

    public final ExecutorService mDiskIo = Executors
            .newFixedThreadPool(4, new NamedThreadFactory(this));

    /**
     * volatile so that the double-checked creation in MainThreadExecutor makes the handler visible
     * to other threads.
     */
    public volatile Handler mMainHandler;

    public DefaultTaskExecutor() {
        super(0);
    }

    public static Handler createHandler(Looper looper) {
        // On API 28 and later the handler is created through AsyncHandlers.create.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }

        Handler handler = null;
        // Below API 28 the hidden constructor taking an async flag is called by reflection with
        // Boolean.TRUE. Any reflection failure is swallowed and leaves handler null.
        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                    Looper.class, Handler.Callback.class, Boolean.TYPE);
            handler = constructor.newInstance(looper, null,
                    Boolean.TRUE);
        } catch (IllegalAccessException e) {
            //ignore
        } catch (InstantiationException e) {
            //ignore
        } catch (NoSuchMethodException e) {
            //ignore
        } catch (InvocationTargetException e) {
            //ignore
        }
        // Falls back to a plain handler when reflection produced none.
        if (handler == null) {
            handler = new Handler(looper);
        }
        return handler;
    }
}
