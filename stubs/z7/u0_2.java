// Stand-in for ExoPlayer (obfuscated copy) internal: z7.u0_2, HeartRating.
package z7;

public final class u0_2 extends n2_2 implements i_2 {
    public static final String f = Integer.toString(1, 36);
    public static final String g = Integer.toString(2, 36);

    public u0_2() {
    }

    /**
     * isHeart is ignored and nothing is stored, unlike HeartRating, which records the rating.
     */
    public u0_2(boolean isHeart) {
    }
}
