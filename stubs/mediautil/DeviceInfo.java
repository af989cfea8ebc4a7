// Stand-in for ExoPlayer internal: Util.SDK_INT, handed on to the served Util.
package mediautil;

import com.google.android.exoplayer2.util.Util;

public final class DeviceInfo {
    public static final int sdkInt = Util.SDK_INT;

    private DeviceInfo() {
    }
}
