// Stand-in for an obfuscated copy of ExoPlayer: ha.h0_2, Util (its SDK_INT).
package ha;

public final class h0_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private h0_2() {
    }
}
