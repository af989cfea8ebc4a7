/*
 * Two immutable frame numbers set at construction; nothing here requires startFrame to precede
 * endFrame.
 */
package timeline;

/**
 * An animation's frame range, which keyframe progress is measured against.
 */
public final class Composition {
    public final float startFrame;
    public final float endFrame;

    public Composition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
