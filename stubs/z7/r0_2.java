// Stand-in for an obfuscated copy of ExoPlayer: z7.r0_2, Format.Builder.
package z7;

import java.util.List;

public final class r0_2 {
    public String a;
    public String b;
    public String c;
    public int d;
    public int e;
    public int f;
    public int g;
    public String h;
    public u8.b_2 i;
    public String j;
    public String k;
    public int l;
    public List<byte[]> m;
    public drm.n_2 n;
    public long o;
    public int p;
    public int q;
    public float r;
    public int s;
    public float t;
    public byte[] u;
    public int v;
    public ia.b_2 w;
    public int x;
    public int y;
    public int z;
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public int F;
}
