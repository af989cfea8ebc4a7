// Stand-in for ExoPlayer internal: a codec client.
package core;

public class CodecClient {
}
