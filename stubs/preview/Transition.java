// Stand-in for the image viewer library's open/close transition between a thumbnail and the full image.
package preview;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Transition {
    public final ImageView sourceView;
    public final ImageView targetView;
    public final FrameLayout container;
    public boolean animating;

    public Transition(ImageView sourceView, ImageView targetView, FrameLayout container) {
        this.sourceView = sourceView;
        this.targetView = targetView;
        this.container = container;
    }

    /** Shows the container the image grows in. */
    public void start() {
        container.setVisibility(ViewGroup.VISIBLE);
    }

    public ViewGroup getContainer() {
        return container;
    }

    /** True when the view shows on screen. */
    public static boolean isShownOnScreen(android.view.View view) {
        return view != null && view.getGlobalVisibleRect(new android.graphics.Rect());
    }
}
