package com.google.android.gms.tasks;

/** Stand-in for Play services tasks' OnSuccessListener (not served by any registry). */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
