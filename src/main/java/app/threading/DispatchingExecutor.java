/*
 * Adapts one of two delegates to the Executor interface, with the choice made by kind at
 * construction. The delegate is cast on every call, so its class must match the kind or execute
 * throws ClassCastException.
 */
package app.threading;

import java.util.concurrent.Executor;

import tasks.WrappedRunnable;

public final class DispatchingExecutor implements Executor {

    public final int kind;
    public final Object delegate;

    public DispatchingExecutor(final Object _delegate, final int _kind) {
        this.kind = _kind;
        this.delegate = _delegate;
    }

    // Kind 0 posts the task to the main-thread handler; any other kind passes the wrapped task to the delegate executor.
    @Override
    public void execute(final Runnable r) {
        switch (this.kind) {
            case 0:
                {
                    final MainExecutor mainExecutor = (MainExecutor) delegate;
                    mainExecutor.mainHandler.post(r);
                    return;
                }
            default:
                {
                    final Executor _delegate = (Executor) delegate;
                    // Only this path wraps the task; tasks for the main thread are posted
                    // unwrapped.
                    final WrappedRunnable task = new WrappedRunnable(r);
                    _delegate.execute(task);
                    return;
                }
        }
    }
}
