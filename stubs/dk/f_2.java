package dk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for RxJava's Scheduler under its obfuscated name; hands everything on to a real
 * io.reactivex.rxjava3 Scheduler.
 */
public class f_2 extends Scheduler {
    public final Scheduler delegate;

    public f_2(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate.scheduleDirect(run, delay, unit);
    }
}
