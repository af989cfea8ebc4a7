package a8;

/**
 * Stand-in for an obfuscated copy of ExoPlayer AnalyticsListener.EventTime: only the type that the obfuscated listener
 * callbacks of a8.c_2 name (nothing creates one).
 */
public final class b_2 {
    private b_2() {
    }
}
