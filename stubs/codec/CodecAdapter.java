// Stand-in for ExoPlayer's MediaCodecAdapter under the name the code uses: a configured, started codec.
package codec;

public interface CodecAdapter {
}
