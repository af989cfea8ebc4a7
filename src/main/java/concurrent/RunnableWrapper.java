/*
 * Delegates run() to the runnable given at construction, so a task can be handed on inside its own
 * wrapper object.
 */
package concurrent;

/**
 * Runnable that runs the wrapped runnable; the threads of app.threading.NamedThreadFactory run
 * their task through it.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // The runnable is stored without a null check, so a null one fails here with
        // NullPointerException.
        runnable.run();
    }
}
