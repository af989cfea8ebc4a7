/*
 * Delegating Runnable: run calls the wrapped task directly, on the caller's thread, and lets its
 * exceptions propagate.
 */
package tasks;

/**
 * Runnable that runs the wrapped task; app.threading.DispatchingExecutor hands it to its delegate.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;

    public WrappedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
