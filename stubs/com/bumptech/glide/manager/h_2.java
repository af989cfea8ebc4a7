package com.bumptech.glide.manager;

/** Stand-in for the obfuscated copy of Glide's LifecycleListener; j() is onStart. */
public interface h_2 {
    void j();
}
