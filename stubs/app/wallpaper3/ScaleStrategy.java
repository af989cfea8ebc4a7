// Stand-in for Glide's DownsampleStrategy constants under the name the code uses.
package app.wallpaper3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ScaleStrategy {
    /** The strategy that center-crop uses: the picture covers the target. */
    public static final DownsampleStrategy CROP = DownsampleStrategy.CENTER_OUTSIDE;

    private ScaleStrategy() {
    }
}
