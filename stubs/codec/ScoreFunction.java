// Stand-in for ExoPlayer internal: MediaCodecUtil.ScoreProvider (private in the served ExoPlayer).
package codec;

public interface ScoreFunction {
    int getScore(Object item);
}
