// Stand-in for ExoPlayer's MediaCodecAdapter.Configuration under the name the code uses.
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.Format;

/**
 * Carries a codec name, not ExoPlayer's codec info, and no flags.
 */
public final class CodecConfiguration {
    public final String codecName;
    public final Format format;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfiguration(String codecName, Format format, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        this.codecName = codecName;
        this.format = format;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
    }
}
