package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' CancellationTokenSource (not served): cancel marks it cancelled.
 */
public class CancellationTokenSource {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancellationRequested() {
        return cancelled;
    }
}
