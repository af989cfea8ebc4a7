package f9;

/**
 * Stand-in for an obfuscated copy of ExoPlayer LoadEventInfo/MediaLoadData: only the type that the obfuscated listener
 * callbacks of a8.c_2 name (nothing creates one).
 */
public final class b0_2 {
    private b0_2() {
    }
}
