// Stand-in for ExoPlayer's SynchronousMediaCodecAdapter under the name the code uses: holds the started codec.
package codec;

import android.media.MediaCodec;

public final class SyncCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;

    public SyncCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
