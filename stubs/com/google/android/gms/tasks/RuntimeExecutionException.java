package com.google.android.gms.tasks;

/** Stand-in for Play services tasks' RuntimeExecutionException (not served by any registry). */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
