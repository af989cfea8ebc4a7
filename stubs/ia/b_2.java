// Stand-in for ExoPlayer (obfuscated copy) internal: ia.b_2, ColorInfo.
package ia;

public final class b_2 implements z7.i_2 {
    public static z7.h_2 l;

    private b_2() {
    }
}
