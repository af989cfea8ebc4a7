// Stand-in for ExoPlayer (obfuscated copy) internal: z7.j0_2, ExoPlayerImpl (the constant the adapter reads).
package z7;

public final class j0_2 {
    public static int l0;

    private j0_2() {
    }
}
