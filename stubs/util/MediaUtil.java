// Stand-in for ExoPlayer internal: the Util helpers the copies call, handed on to the served
// com.google.android.exoplayer2.util.Util.
package util;

import com.google.android.exoplayer2.util.Util;

import java.util.List;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static String toKeyString(int value) {
        return Util.intToStringMaxRadix(value);
    }

    public static long toMicros(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static void removeRange(int fromIndex, int toIndex, List list) {
        Util.removeRange(list, fromIndex, toIndex);
    }
}
