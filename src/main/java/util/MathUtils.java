/*
 * lerp takes its step as to minus from, so base need not equal from: lerp(10, 4, 0.5f, 100) gives
 * 100 + 0.5 × 6 = 103.
 */
package util;

/**
 * Interpolation helper for app.animation.FloatArrayInterpolator.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Returns base + fraction * (to - from): the value moved from base by fraction of the step from
     * from to to.
     */
    public static float lerp(float to, float from, float fraction, float base) {
        return base + fraction * (to - from);
    }
}
