// Stand-in for ExoPlayer (obfuscated copy) internal: z7.f1_2, MediaItem.LiveConfiguration.
package z7;

public final class f1_2 implements i_2 {
    public static f1_2 g;
    public static h_2 m;

    private f1_2() {
    }
}
