/*
 * Thread factory with two modes chosen by the constructor. Kind 0 names threads "arch_disk_io_"
 * plus a counter starting at 0. Kind 1 wraps each runnable in RunnableWrapper, uses the default
 * factory, and names threads from a given prefix plus a shared AtomicLong. The fields hold
 * different types in each kind, so newThread casts them according to mKind.
 */
package app.threading;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import concurrent.RunnableWrapper;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mKind;
    public final Object mCounter;
    public final Serializable mPrefix;

    public NamedThreadFactory(DefaultTaskExecutor executor) {
        mKind = 0;
        // In kind 0 the executor sits in mCounter and the counter sits in mPrefix; newThread reads
        // them with that swapped meaning.
        mCounter = executor;
        mPrefix = new AtomicInteger(0);
    }

    public NamedThreadFactory(String prefix, AtomicLong counter) {
        mKind = 1;
        mPrefix = prefix;
        mCounter = counter;
    }

    @Override
    public Thread newThread(Runnable r) {
        switch (mKind) {
            case 0:
                final Thread thread2 = new Thread(r);
                // The first two threads get the names arch_disk_io_0 and arch_disk_io_1.
                thread2.setName("arch_disk_io_" + ((AtomicInteger) mPrefix).getAndIncrement());
                return thread2;
            default:
                final Thread newThread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(r));
                // With prefix "w-" and the counter at 5, the thread is named "w-5" and the counter
                // moves to 6.
                newThread.setName((String) mPrefix + ((AtomicLong) mCounter).getAndIncrement());
                return newThread;
        }
    }
}
