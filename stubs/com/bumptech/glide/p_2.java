package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Glide's RequestManager under its obfuscated name: b is the Glide, c the context,
 * m the real RequestManager; k() starts a bitmap request.
 */
public final class p_2 {
    public final Glide b;
    public final RequestManager m;
    public final Context c;

    public p_2(Glide glide, RequestManager requestManager, Context context) {
        this.b = glide;
        this.m = requestManager;
        this.c = context;
    }

    public n_2<Bitmap> k() {
        return new n_2<>(b, this, Bitmap.class, c);
    }
}
