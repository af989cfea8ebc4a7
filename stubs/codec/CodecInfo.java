// Stand-in for ExoPlayer internal: MediaCodecInfo, with the codec name the copies read.
package codec;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
