// Stand-in for play-services-cast internal: CastUtils, small helpers of the cast library.
package com.google.android.gms.cast.internal;

import java.util.Objects;

public final class CastUtils {
    private CastUtils() {
    }

    public static boolean f(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
