// Stand-in for ExoPlayer internal: Util.areEqual, handed on to the served Util.
package objects;

import com.google.android.exoplayer2.util.Util;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }
}
