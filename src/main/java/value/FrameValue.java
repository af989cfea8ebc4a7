/*
 * Holds a single value that is set once in the constructor and may be null.
 */
package value;

/**
 * A value held by a keyframe that spans every frame.
 */
public final class FrameValue {
    public final Object value;

    public FrameValue(Object value) {
        this.value = value;
    }
}
