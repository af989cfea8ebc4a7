// Stand-in for Glide's CenterCrop under the name the code uses; the served Glide does the work.
package app.wallpaper3;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import transform.ImageTransformation;

/**
 * Null here; the library's builder returns a new client.
 */
public class CropTransformation extends CenterCrop implements ImageTransformation {
}
