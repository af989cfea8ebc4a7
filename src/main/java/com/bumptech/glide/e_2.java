package com.bumptech.glide;

import android.content.Context;

import androidx.appcompat.app.n_2;

import dialogs.AlertBuilder;
import kotlin.jvm.functions.Function1;

/** App helpers merged under this obfuscated name. */
public final class e_2 {
    private e_2() {
    }

    /** Shows an alert that init configures on an AlertBuilder; returns the shown dialog. */
    public static n_2 b(Context context, Function1<? super AlertBuilder, ?> init) {
        return AlertBuilder.show(context, init);
    }
}
