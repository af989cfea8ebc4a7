// Stand-in for ExoPlayer (obfuscated copy) internal: z7.h1_2, MediaItem.RequestMetadata.
package z7;

public final class h1_2 implements i_2 {
    public static h1_2 d;
    public static h_2 h;

    private h1_2() {
    }
}
