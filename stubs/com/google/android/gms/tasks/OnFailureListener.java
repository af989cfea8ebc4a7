package com.google.android.gms.tasks;

/** Stand-in for Play services tasks' OnFailureListener (not served by any registry). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
