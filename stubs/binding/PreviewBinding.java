// Stand-in for the image viewer library's item binding of a preview thumbnail.
package binding;

import android.widget.ImageView;

public class PreviewBinding {
    public ImageView image;
}
