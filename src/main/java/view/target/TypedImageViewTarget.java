package view.target;

import android.widget.ImageView;

/**
 * ImageViewTarget.setResourceInternal casts every target to this class to read viewType.
 */
public final class TypedImageViewTarget extends ImageViewTarget {
    // 0 shows resources as bitmaps, any other value as drawables.
    public final int viewType;

    public TypedImageViewTarget(ImageView view, int viewType) {
        super(view);
        this.viewType = viewType;
    }
}
