/*
 * Maps animation input in [0, 1] onto a curve given by evenly spaced sample values, with inputs at
 * or past either end pinned to 0 and 1.
 */
package app.animation;

import android.view.animation.Interpolator;

import util.MathUtils;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values; with only one, the divisor is 0 and step becomes infinity.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Segment index, clamped so that position + 1 stays in range. Example: 5 values and input
        // 0.6 give position 2, step 0.25, diff 0.1 and fraction 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * step;
        float diff = input - quantized;
        float weight = step;

        return MathUtils.lerp(values[position + 1], values[position], diff / weight, values[position]);
    }
}
