// Stand-in for ExoPlayer (obfuscated copy) internal: z7.s0_2, Format; keys and defaults are the served Format's,
// and format is the served Format built from the same values (metadata, DRM data and colour info left out).
package z7;

import com.google.android.exoplayer2.Format;

public final class s0_2 implements i_2 {
    public static final s0_2 J = new s0_2(new r0_2());
    public static final String K = Integer.toString(0, 36);
    public static final String L = Integer.toString(1, 36);
    public static final String M = Integer.toString(2, 36);
    public static final String N = Integer.toString(3, 36);
    public static final String O = Integer.toString(4, 36);
    public static final String P = Integer.toString(5, 36);
    public static final String Q = Integer.toString(6, 36);
    public static final String R = Integer.toString(7, 36);
    public static final String S = Integer.toString(8, 36);
    public static final String T = Integer.toString(9, 36);
    public static final String U = Integer.toString(10, 36);
    public static final String V = Integer.toString(11, 36);
    public static final String X = Integer.toString(13, 36);
    public static final String Y = Integer.toString(14, 36);
    public static final String Z = Integer.toString(15, 36);
    public static final String a0 = Integer.toString(16, 36);
    public static final String b0 = Integer.toString(17, 36);
    public static final String c0 = Integer.toString(18, 36);
    public static final String d0 = Integer.toString(19, 36);
    public static final String e0 = Integer.toString(20, 36);
    public static final String f0 = Integer.toString(21, 36);
    public static final String g0 = Integer.toString(22, 36);
    public static final String h0 = Integer.toString(23, 36);
    public static final String i0 = Integer.toString(24, 36);
    public static final String j0 = Integer.toString(25, 36);
    public static final String k0 = Integer.toString(26, 36);
    public static final String l0 = Integer.toString(27, 36);
    public static final String m0 = Integer.toString(28, 36);
    public static final String n0 = Integer.toString(29, 36);
    public static final String o0 = Integer.toString(30, 36);
    public static final String p0 = Integer.toString(31, 36);
    public final String b;
    public final String c;
    public final String d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    public final String j;
    public final u8.b_2 k;
    public final String l;
    public final String m;
    public final int n;
    public final long q;
    public final int r;
    public final int s;
    public final float t;
    public final int u;
    public final float v;
    public final int x;
    public final int z;
    public final int A;
    public final int B;
    public final int C;
    public final int D;
    public final int E;
    public final int F;
    public final int G;
    public final int H;
    public final Format format;

    public s0_2(r0_2 builder) {
        // Each field takes the builder value as it stands, without the adjustments Format's own
        // constructor makes, such as normalising the language code or turning an unset rotation
        // into 0, so d or u can differ from format.language or format.rotationDegrees; unlike
        // Format, no fields hold initialization data, DRM data, projection data or colour info.
        this.b = builder.a;
        this.c = builder.b;
        this.d = builder.c;
        this.e = builder.d;
        this.f = builder.e;
        this.g = builder.f;
        this.h = builder.g;
        this.j = builder.h;
        this.k = builder.i;
        this.l = builder.j;
        this.m = builder.k;
        this.n = builder.l;
        this.q = builder.o;
        this.r = builder.p;
        this.s = builder.q;
        this.t = builder.r;
        this.u = builder.s;
        this.v = builder.t;
        this.x = builder.v;
        this.z = builder.x;
        this.A = builder.y;
        this.B = builder.z;
        this.C = builder.A;
        this.D = builder.B;
        this.E = builder.C;
        this.F = builder.D;
        this.G = builder.E;
        this.H = builder.F;
        this.format = new Format.Builder()
                .setId(builder.a)
                .setLabel(builder.b)
                .setLanguage(builder.c)
                .setSelectionFlags(builder.d)
                .setRoleFlags(builder.e)
                .setAverageBitrate(builder.f)
                .setPeakBitrate(builder.g)
                .setCodecs(builder.h)
                .setContainerMimeType(builder.j)
                .setSampleMimeType(builder.k)
                .setMaxInputSize(builder.l)
                .setInitializationData(builder.m)
                .setSubsampleOffsetUs(builder.o)
                .setWidth(builder.p)
                .setHeight(builder.q)
                .setFrameRate(builder.r)
                .setRotationDegrees(builder.s)
                .setPixelWidthHeightRatio(builder.t)
                .setProjectionData(builder.u)
                .setStereoMode(builder.v)
                .setChannelCount(builder.x)
                .setSampleRate(builder.y)
                .setPcmEncoding(builder.z)
                .setEncoderDelay(builder.A)
                .setEncoderPadding(builder.B)
                .setAccessibilityChannel(builder.C)
                .setTileCountHorizontal(builder.D)
                .setTileCountVertical(builder.E)
                .setCryptoType(builder.F)
                .build();
    }

    /** The key of initialization-data entry index. */
    public static String e(int index) {
        return Integer.toString(12, 36) + "_" + Integer.toString(index, 36);
    }
}
