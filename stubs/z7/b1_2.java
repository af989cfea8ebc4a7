// Stand-in for ExoPlayer (obfuscated copy) internal: z7.b1_2, MediaItem.ClippingProperties.
package z7;

public final class b1_2 extends a1_2 {
    public static final b1_2 n = new b1_2(new z0_2());

    public b1_2(z0_2 builder) {
        super(builder);
    }
}
