// Stand-in for the image viewer library's preview controller: the fields and calls its show listener uses.
package preview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import gesture.TouchHandler;
import image.ImageState;

public class PreviewController {
    public ImageView sourceImage;
    public ImageView targetImage;
    public ImageState state;
    public List<?> wallpapers;
    public int currentIndex;
    public FrameLayout container;
    public Transition transition;
    public ViewGroup rootGroup;
    public TouchHandler touchHandler;
    public View touchView;
    public View fallbackView;
    public int[] containerPadding;

    /** Readies the views before the preview shows; nothing is kept from an earlier show here. */
    public void prepare() {
    }
}
