package com.bumptech.glide.manager;

/** Stand-in for the obfuscated copy of Glide's LifecycleListener; j() is onStart, f() is onStop. */
public interface h_2 {
    void j();

    void f();

    void onDestroy();
}
