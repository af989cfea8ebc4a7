// Stand-in for ExoPlayer (obfuscated copy) internal: z7.g1_2, MediaItem.LocalConfiguration.
package z7;

public final class g1_2 implements i_2 {
    public static h_2 q;

    private g1_2() {
    }
}
