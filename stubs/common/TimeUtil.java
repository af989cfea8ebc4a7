// Stand-in for ExoPlayer internal: Util.msToUs, handed on to the served Util.
package common;

import com.google.android.exoplayer2.util.Util;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long toMicros(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
