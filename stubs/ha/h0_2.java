// Stand-in for ExoPlayer (obfuscated copy) internal: ha.h0_2, Util (its SDK_INT, the served one).
package ha;

public final class h0_2 {
    public static final int a = com.google.android.exoplayer2.util.Util.SDK_INT;

    private h0_2() {
    }
}
