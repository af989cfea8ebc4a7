// Stand-in for ExoPlayer internal: the media codec list.
package media;

import android.media.MediaCodecInfo;

public interface CodecListSource {
    MediaCodecInfo b(int index);

    boolean c(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean e(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    int h();

    boolean j();
}
