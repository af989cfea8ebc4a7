package e8;

/**
 * Stand-in for an obfuscated copy of ExoPlayer DecoderCounters: only the type that the obfuscated listener
 * callbacks of a8.c_2 name (nothing creates one).
 */
public final class f_2 {
    private f_2() {
    }
}
