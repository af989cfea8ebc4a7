/*
 * Glide transformation that delegates to TransformationUtils.fitCenter to scale the bitmap inside
 * outWidth by outHeight. Its equality, hash code and disk-cache key all derive from the constant
 * ID, so every instance counts as the same transformation.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Scale type "fit": the whole picture inside the screen, aspect ratio kept. */
class FitTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Glide mixes these bytes into the cache keys of its results, so changing ID leaves
        // earlier cached results unreachable.
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is FitTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "transform.FitTransformation"
    }
}
