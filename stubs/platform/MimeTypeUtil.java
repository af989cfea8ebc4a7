// Stand-in for ExoPlayer's MimeTypes under the name the code uses; the served ExoPlayer answers.
package platform;

import com.google.android.exoplayer2.util.MimeTypes;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static int trackTypeOf(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }
}
