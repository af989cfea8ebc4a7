/*
 * Queues tasks and hands them to the delegate one at a time. Each queued wrapper runs its task and
 * then starts the next one, even when the task throws. active is the wrapper currently handed off,
 * or null when idle, and both methods lock this executor so the queue and active change together.
 */
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on the delegate executor, in the order they were given.
 */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor delegate;
    private Runnable active;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(final Runnable r) {
        tasks.add(() -> {
            try {
                r.run();
            } finally {
                scheduleNext();
            }
        });
        // Only an idle executor starts work here; otherwise the running wrapper's finally block
        // picks up the new task.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }
}
