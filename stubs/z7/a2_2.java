package z7;

/**
 * Stand-in for an obfuscated copy of ExoPlayer PlaybackException: only the type that the obfuscated listener
 * callbacks of a8.c_2 name (nothing creates one).
 */
public final class a2_2 {
    private a2_2() {
    }
}
