// Stand-in for ExoPlayer internal: ColorInfo, with its bundle keys.
package video;

import com.google.android.exoplayer2.util.Util;

import player.BundleValue;

public final class ColorSpec implements BundleValue {
    public static final String KEY_SPACE = Util.intToStringMaxRadix(0);
    public static final String KEY_RANGE = Util.intToStringMaxRadix(1);
    public static final String KEY_TRANSFER = Util.intToStringMaxRadix(2);
    public static final String KEY_STATIC_INFO = Util.intToStringMaxRadix(3);

    /**
     * The constructor keeps none of its arguments, unlike ExoPlayer's ColorInfo.
     */
    public ColorSpec(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
    }
}
