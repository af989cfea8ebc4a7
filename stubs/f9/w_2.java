package f9;

/**
 * Stand-in for an obfuscated copy of ExoPlayer LoadEventInfo: only the type that the load-error
 * callbacks name (nothing creates one).
 */
public final class w_2 {
    private w_2() {
    }
}
