/*
 * call() blocks its thread until the task answers. It must not run on a thread the task needs in
 * order to answer, and a task that never calls back blocks it for good. Any kind other than 3
 * throws UnsupportedOperationException, and an interrupt while waiting escapes as
 * InterruptedException.
 */
package app.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs callback-style work as a Callable, chosen by kind. Kind 3: task is a function that takes a
 * result callback; call() starts it and waits until the callback first answers, then returns
 * that answer (later answers are ignored).
 */
public final class CallableAdapter implements Callable<Object> {
    public final int kind;
    public final Object task;

    public CallableAdapter(int kind, Object task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call() throws Exception {
        switch (kind) {
            case 3: {
                CountDownLatch done = new CountDownLatch(1);
                Object[] answer = new Object[1];
                ((Function1<Object, Object>) task).invoke((Function1<Object, Unit>) result -> {
                    // The lock and the count check let only the first answer through, even when
                    // answers come from several threads, and the latch makes answer[0] visible to
                    // the waiting thread.
                    synchronized (answer) {
                        if (done.getCount() > 0) {
                            answer[0] = result;
                            done.countDown();
                        }
                    }
                    return Unit.INSTANCE;
                });
                done.await();
                return answer[0];
            }
            default:
                throw new UnsupportedOperationException("CallableAdapter kind " + kind);
        }
    }
}
