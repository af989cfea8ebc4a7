/*
 * call reads only thread and throwable, logs them and returns null.
 */
package ud;

import java.util.concurrent.Callable;

/** Stands in for Crashlytics' uncaught-exception report job; with no report service it logs the exception. */
public final class k_2 implements Callable<Void> {
    public final n_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final t2.l0_2 settings;

    public k_2(n_2 controller, long timestamp, Throwable throwable, Thread thread, t2.l0_2 settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Void call() {
        android.util.Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName(), throwable);
        return null;
    }
}
