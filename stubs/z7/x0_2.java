// Stand-in for ExoPlayer (obfuscated copy) internal: z7.x0_2, MediaItem.AdsConfiguration.
package z7;

public final class x0_2 implements i_2 {
    public static final String d = Integer.toString(0, 36);

    /**
     * The builder is ignored, while AdsConfiguration copies its ad tag URI.
     */
    public x0_2(b3.l_2 builder) {
    }
}
