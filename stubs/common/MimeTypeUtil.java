// Stand-in for ExoPlayer internal: MimeTypes.isText, handed on to the served MimeTypes (text
// types need no container extractor).
package common;

import com.google.android.exoplayer2.util.MimeTypes;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static boolean isNonContainerType(String mimeType) {
        return MimeTypes.isText(mimeType);
    }
}
