// Stand-in for ExoPlayer (obfuscated copy) internal: z7.m1_2, MediaMetadata.
package z7;

public final class m1_2 implements i_2 {
    public static m1_2 J;
    public static h_2 r0;

    private m1_2() {
    }
}
