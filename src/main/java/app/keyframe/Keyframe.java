/*
 * Holds one animation segment: start and end values, the frame where it starts, an optional end
 * frame, and either one interpolator or separate x and y interpolators. getStartProgress and
 * getEndProgress turn frames into fractions of the composition's frame range and cache the results
 * in startProgress and endProgress. Keyframes built without a composition (the FrameValue and
 * single-value constructors) report progress 0 to 1.
 */
package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import timeline.Composition;

import value.FrameValue;

public class Keyframe {
    public final Composition composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator startInterpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;

    /**
     * A null endFrame makes getEndProgress return 1, so the segment runs to the end of the
     * composition.
     */
    public Float endFrame;
    // Float.MIN_VALUE marks a progress value that has not been computed yet.
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF firstPoint = null;
    public PointF secondPoint = null;

    public Keyframe(Composition composition, Object startValue, Object endValue,
                     Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * endFrame starts null here, so getEndProgress returns 1 unless endFrame is set before the
     * first call; after that the result is cached.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue,
                     Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(Composition composition, PointF startValue, PointF endValue,
                     Interpolator startInterpolator, Interpolator xInterpolator,
                     Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(FrameValue startValue, FrameValue endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Static keyframe: the start and end are the same value, and with no composition its progress
     * is always 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.startInterpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Worked example: with a composition spanning frames 0 to 100, startFrame 20 and endFrame 50,
     * start progress is 0.2 and end progress is 0.2 + 30/100 = 0.5. The value is cached, so later
     * changes to endFrame have no effect once it is computed.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // The length of the segment as a fraction of the range, added to start progress.
                // This equals (endFrame - composition.startFrame) divided by the range.
                float endValueProgress = (endFrame - startFrame) / (composition.endFrame - composition.startFrame);
                endProgress = startProgress + endValueProgress;
            }
        }
        return endProgress;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            // Offset of startFrame from the composition's first frame, as a fraction of its frame
            // span; e.g. frame 25 in 0..100 gives 0.25.
            startProgress =
                    (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    /**
     * True only for keyframes built with no interpolator at all, such as the FrameValue and
     * single-value constructors.
     */
    public boolean hasNoInterpolator() {
        return startInterpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + startInterpolator + '}';
    }

    /**
     * Nothing in this class reads or writes these fields after their initial values are set.
     */
    public int cachedStartFrame = 784923401;
    public int cachedEndFrame = 784923401;

    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;
}
