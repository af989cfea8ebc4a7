// Stand-in for ExoPlayer internal: VideoSize, with its bundle keys.
package video;

import com.google.android.exoplayer2.util.Util;

import player.BundleValue;

public final class FrameSize implements BundleValue {
    public static final String KEY_WIDTH = Util.intToStringMaxRadix(0);
    public static final String KEY_HEIGHT = Util.intToStringMaxRadix(1);
    public static final String KEY_ROTATION = Util.intToStringMaxRadix(2);
    public static final String KEY_PIXEL_RATIO = Util.intToStringMaxRadix(3);

    /**
     * The constructor keeps none of its arguments, unlike ExoPlayer's VideoSize.
     */
    public FrameSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
