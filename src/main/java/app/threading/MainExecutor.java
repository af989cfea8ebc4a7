/*
 * Groups the ways tasks are run. execute sends tasks through a SerialExecutor that wraps the given
 * ExecutorService, dispatcher exposes that same serial executor as a TaskDispatcher, and
 * mainExecutor posts tasks to the main looper.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import coroutines.TaskDispatcher;

import dispatch.DispatcherFactory;

import java.util.concurrent.ExecutorService;

import serial.SerialExecutor;

public final class MainExecutor implements Dispatcher {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SerialExecutor serialExecutor;
    public final TaskDispatcher dispatcher;
    /**
     * Built with kind 0 and this, so its tasks go to mainHandler, which is initialized first
     * because it is declared earlier.
     */
    public final DispatchingExecutor mainExecutor = new DispatchingExecutor(this, 0);

    public MainExecutor(final ExecutorService delegate) {
        serialExecutor = new SerialExecutor(delegate);
        dispatcher = DispatcherFactory.fromExecutor(serialExecutor);
    }

    public final void execute(final Runnable r) {
        serialExecutor.execute(r);
    }
}
