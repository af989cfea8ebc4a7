// Stand-in for ExoPlayer internal: Util.SDK_INT, handed on to the served Util.
package util;

import com.google.android.exoplayer2.util.Util;

public final class Platform {
    public static final int apiLevel = Util.SDK_INT;

    private Platform() {
    }
}
