// Stand-in for ExoPlayer (obfuscated copy) internal: z7.a1_2, MediaItem.ClippingConfiguration.
package z7;

/**
 * Copies the builder's five values; bundle keys are 0 to 4 in base 36.
 */
public class a1_2 implements i_2 {
    public static final a1_2 g = new a1_2(new z0_2());
    public static final String h = Integer.toString(0, 36);
    public static final String i = Integer.toString(1, 36);
    public static final String j = Integer.toString(2, 36);
    public static final String k = Integer.toString(3, 36);
    public static final String l = Integer.toString(4, 36);
    public static h_2 m;
    public final long b;
    public final long c;
    public final boolean d;
    public final boolean e;
    public final boolean f;

    public a1_2(z0_2 builder) {
        this.b = builder.a;
        this.c = builder.b;
        this.d = builder.c;
        this.e = builder.d;
        this.f = builder.e;
    }
}
