package com.bumptech.glide.manager;

/** Stand-in for the obfuscated copy of Glide's ConnectivityMonitor (a lifecycle listener): onStart, f is onStop. */
public interface f_2 {
    void onStart();

    void f();
}
