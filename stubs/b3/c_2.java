package b3;

/**
 * Stand-in for an obfuscated copy of ExoPlayer Player.Events (FlagSet): only the type that the obfuscated listener
 * callbacks of a8.c_2 name (nothing creates one).
 */
public final class c_2 {
    private c_2() {
    }
}
