package com.bumptech.glide;

import android.content.res.Resources;

/** App helper kept under this name by the code: dp to pixels for fractional sizes. */
public final class c_2 {
    private c_2() {
    }

    public static int u(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
