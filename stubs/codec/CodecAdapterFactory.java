// Stand-in for ExoPlayer's MediaCodecAdapter.Factory under the name the code uses.
package codec;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
