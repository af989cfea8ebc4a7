// Stand-in for Glide's Transformation<Bitmap> under the name the code uses.
package transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface ImageTransformation extends Transformation<Bitmap> {
}
