// Stand-in for ExoPlayer internal: Cue, with its bundle keys and full constructor.
package text;

import android.graphics.Bitmap;
import android.text.Layout;

import com.google.android.exoplayer2.util.Util;

import player.BundleValue;

public final class TextCue implements BundleValue {
    public static final String KEY_TEXT = Util.intToStringMaxRadix(0);
    public static final String KEY_ALIGNMENT = Util.intToStringMaxRadix(1);
    public static final String KEY_SECOND_ALIGNMENT = Util.intToStringMaxRadix(2);
    public static final String KEY_BITMAP = Util.intToStringMaxRadix(3);
    public static final String KEY_LINE = Util.intToStringMaxRadix(4);
    public static final String KEY_LINE_TYPE = Util.intToStringMaxRadix(5);
    public static final String KEY_LINE_ANCHOR = Util.intToStringMaxRadix(6);
    public static final String KEY_POSITION = Util.intToStringMaxRadix(7);
    public static final String KEY_POSITION_ANCHOR = Util.intToStringMaxRadix(8);
    public static final String KEY_SIZE_TYPE = Util.intToStringMaxRadix(9);
    public static final String KEY_SIZE_VALUE = Util.intToStringMaxRadix(10);
    public static final String KEY_WIDTH = Util.intToStringMaxRadix(11);
    public static final String KEY_HEIGHT = Util.intToStringMaxRadix(12);
    public static final String KEY_COLOR_SET = Util.intToStringMaxRadix(13);
    public static final String KEY_COLOR = Util.intToStringMaxRadix(14);
    public static final String KEY_VERTICAL_TYPE = Util.intToStringMaxRadix(15);
    public static final String KEY_SKEW = Util.intToStringMaxRadix(16);

    /**
     * Keeps and checks nothing; ExoPlayer's Cue stores every field and requires exactly one of
     * text and bitmap to be non-null.
     */
    public TextCue(CharSequence text, Layout.Alignment alignment, Layout.Alignment secondAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int sizeType, float size, float width, float height, boolean colorSet, int color, int verticalType, float skew) {
    }
}
