// Stand-in for ExoPlayer (obfuscated copy) internal: z7.n2_2, Rating (its rating-type key).
package z7;

public abstract class n2_2 {
    public static final String b = Integer.toString(0, 36);
}
