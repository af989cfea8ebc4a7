// Stand-in for ExoPlayer internal: a codec owner.
package app.codec;

public class CodecOwner {
}
