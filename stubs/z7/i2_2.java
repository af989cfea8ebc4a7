package z7;

/**
 * Stand-in for an obfuscated copy of ExoPlayer Player: only the type that the obfuscated listener
 * callbacks of a8.c_2 name (nothing creates one).
 */
public final class i2_2 {
    private i2_2() {
    }
}
