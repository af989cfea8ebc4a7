// Stand-in for ExoPlayer's codec creation step: the platform codec the configuration names.
package mediacodec;

import android.media.MediaCodec;

import java.io.IOException;

import codec.CodecConfiguration;

public final class CodecCreator {
    private CodecCreator() {
    }

    public static MediaCodec create(CodecConfiguration configuration) throws IOException {
        return MediaCodec.createByCodecName(configuration.codecName);
    }
}
