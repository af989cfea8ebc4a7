// Stand-in for an obfuscated copy of ExoPlayer: z7.s0_2, Format (its bundle keys and the default values the adapter reads).
package z7;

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
    public static final String X = Integer.toString(12, 36);
    public static final String Y = Integer.toString(13, 36);
    public static final String Z = Integer.toString(14, 36);
    public static final String a0 = Integer.toString(15, 36);
    public static final String b0 = Integer.toString(16, 36);
    public static final String c0 = Integer.toString(17, 36);
    public static final String d0 = Integer.toString(18, 36);
    public static final String e0 = Integer.toString(19, 36);
    public static final String f0 = Integer.toString(20, 36);
    public static final String g0 = Integer.toString(21, 36);
    public static final String h0 = Integer.toString(22, 36);
    public static final String i0 = Integer.toString(23, 36);
    public static final String j0 = Integer.toString(24, 36);
    public static final String k0 = Integer.toString(25, 36);
    public static final String l0 = Integer.toString(26, 36);
    public static final String m0 = Integer.toString(27, 36);
    public static final String n0 = Integer.toString(28, 36);
    public static final String o0 = Integer.toString(29, 36);
    public static final String p0 = Integer.toString(30, 36);
    public String b;
    public String c;
    public String d;
    public int e;
    public int f;
    public int g;
    public int h;
    public String j;
    public u8.b_2 k;
    public String l;
    public String m;
    public int n;
    public long q;
    public int r;
    public int s;
    public float t;
    public int u;
    public float v;
    public int x;
    public int z;
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public int F;
    public int G;
    public int H;

    public s0_2(r0_2 builder) {
    }

    public static String e(int index) {
        return "31_" + Integer.toString(index, 36);
    }
}
