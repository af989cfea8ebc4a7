package cache;

/**
 * A target whose view a Transition can draw on (view.target.ImageViewTarget).
 */
public interface ViewAdapter {
}
