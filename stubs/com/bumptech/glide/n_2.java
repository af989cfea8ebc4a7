package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.target.Target;

/**
 * Stand-in for Glide's RequestBuilder under its obfuscated name; it is a real RequestBuilder.
 * D(model) is load, C(target, builder) is into, B the context.
 */
public class n_2<T> extends RequestBuilder<T> {
    public final Context B;

    public n_2(Glide glide, p_2 requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager.m, transcodeClass, context);
        this.B = context;
    }

    @SuppressWarnings("unchecked")
    public n_2<T> D(Object model) {
        return (n_2<T>) load(model);
    }

    public <Y extends Target<T>> Y C(Y target, n_2<T> builder) {
        return builder.into(target);
    }
}
