// Stand-in for an obfuscated copy of ExoPlayer: z7.z0_2, MediaItem.ClippingConfiguration.Builder.
package z7;

public final class z0_2 {
    public long a;
    public long b;
    public boolean c;
    public boolean d;
    public boolean e;
}
