/*
 * The two-argument isValid holds only when each side on its own is positive or exactly
 * Integer.MIN_VALUE, so 0 by 100 or -1 by 100 fails.
 */
package util;

/**
 * Size checks for image targets; Integer.MIN_VALUE stands for the original size.
 */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    /** Whether both dimensions are positive or the original-size marker. */
    public static boolean isValid(int width, int height) {
        return isValid(width) && isValid(height);
    }

    private static boolean isValid(int dimension) {
        return dimension > 0 || dimension == Integer.MIN_VALUE;
    }
}
