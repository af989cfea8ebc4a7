package com.bumptech.glide.manager;

/** Stand-in for the obfuscated copy of Glide's Lifecycle: d adds a listener, e removes it. */
public interface g_2 {
    void d(h_2 listener);

    void e(h_2 listener);
}
