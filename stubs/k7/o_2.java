package k7;

import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the zoomable image view's attacher (photo-view library, not served): i is the
 * image view it is attached to, r the long-click listener set on it.
 */
public class o_2 {
    public final ImageView i;
    public View.OnLongClickListener r;

    /**
     * Only stores the view; photo-view's attacher also registers itself as the view's touch and
     * layout listener.
     */
    public o_2(ImageView imageView) {
        this.i = imageView;
    }
}
