package com.google.android.gms.tasks;

/** Stand-in for Play services tasks' OnCompleteListener (not served by any registry). */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
