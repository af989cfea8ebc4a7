package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** App helpers merged under this obfuscated name. */
public final class d_2 {
    private d_2() {
    }

    /** The drawable resource resId, or null. */
    public static Drawable p(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** dp to px on the system's display density. */
    public static int u(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Throws NullPointerException when value is null (a precondition check). */
    public static <T> T f(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
