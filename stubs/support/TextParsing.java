// Stand-in for ExoPlayer internal: date-time text parsing; hands on to the served Util.
package support;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Util;

public final class TextParsing {
    public static Object parse(String text) throws ParserException {
        return Util.parseXsDateTime(text);
    }
}
