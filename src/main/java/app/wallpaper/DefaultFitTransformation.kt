/*
 * Glide treats all instances as one transformation. equals accepts any instance, and hashCode and
 * updateDiskCacheKey use only ID, so cached results are shared between instances. A new ID makes
 * the old cached entries miss.
 */
package app.wallpaper

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Any other scale type: the screen filled, the picture cropped around its centre. */
class DefaultFitTransformation : BitmapTransformation() {
    /**
     * For example, 2000×1000 into 1000×1000 keeps a scale of 1, then trims 500 px from each side.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is DefaultFitTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "app.wallpaper3.DefaultFitTransformation"
    }
}
