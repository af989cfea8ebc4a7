// Stand-in for Glide's RequestOptions under the name the code uses; the served Glide does the work.
package imagerequest;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {
    /** Downsamples with strategy, then applies transformation. */
    public ImageOptions transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (ImageOptions) downsample(strategy).transform(transformation);
    }
}
