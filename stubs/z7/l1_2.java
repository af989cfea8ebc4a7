// Stand-in for ExoPlayer (obfuscated copy) internal: z7.l1_2, MediaItem.
package z7;

public final class l1_2 implements i_2 {
    public static final String i = Integer.toString(0, 36);
    public static final String j = Integer.toString(1, 36);
    public static final String k = Integer.toString(2, 36);
    public static final String l = Integer.toString(3, 36);
    public static final String m = Integer.toString(4, 36);
    public static final String n = Integer.toString(5, 36);

    /**
     * The body is empty, so every argument is dropped, unlike ExoPlayer's MediaItem, which keeps
     * them.
     */
    public l1_2(String mediaId, b1_2 clippingConfiguration, g1_2 localConfiguration, f1_2 liveConfiguration, m1_2 mediaMetadata, h1_2 requestMetadata) {
    }
}
