// Stand-in for the image viewer library's image loading hook; the served Glide loads the image.
package loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static void bindImage(ImageView view, Object source) {
        Glide.with(view).load(source).into(view);
    }
}
