package com.google.android.gms.cast.framework;

import android.content.Context;

/** Stand-in for the Cast framework's SessionProvider (not served by any registry). */
public abstract class SessionProvider {
    private final Context context;
    private final String category;

    protected SessionProvider(Context context, String category) {
        this.context = context;
        this.category = category;
    }

    public final Context getContext() {
        return context;
    }

    public final String getCategory() {
        return category;
    }
}
