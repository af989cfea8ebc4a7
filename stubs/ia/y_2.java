package ia;

/**
 * Stand-in for an obfuscated copy of ExoPlayer VideoSize: only the type that the obfuscated listener
 * callbacks of a8.c_2 name (nothing creates one).
 */
public final class y_2 {
    private y_2() {
    }
}
