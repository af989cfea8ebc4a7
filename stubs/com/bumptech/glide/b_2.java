package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide's obfuscated entry (Glide.getRetriever): b(context) gives the retriever,
 * whose e(activity) / f(context) give the request manager (p_2) of the real Glide.
 */
public final class b_2 {
    public final Glide glide;
    public final RequestManagerRetriever retriever;

    private b_2(Glide glide) {
        this.glide = glide;
        this.retriever = glide.getRequestManagerRetriever();
    }

    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }

    public p_2 e(Activity activity) {
        return new p_2(glide, retriever.get(activity), activity);
    }

    public p_2 f(Context context) {
        return new p_2(glide, retriever.get(context), context);
    }
}
