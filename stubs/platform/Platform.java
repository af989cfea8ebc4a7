// Stand-in for ExoPlayer's Util members under the name the code uses; the served ExoPlayer answers.
package platform;

import com.google.android.exoplayer2.util.Util;

public final class Platform {
    public static final int SDK_INT = Util.SDK_INT;

    private Platform() {
    }

    public static String trackTypeName(int trackType) {
        return Util.getTrackTypeString(trackType);
    }
}
