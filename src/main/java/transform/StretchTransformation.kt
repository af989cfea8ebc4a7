/*
 * A Glide bitmap transformation that scales to exactly outWidth by outHeight. Every instance
 * equals every other and shares one hash and one disk cache key built from ID, so Glide treats any
 * two as the same transformation when it caches.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Scale type "stretch": the picture scaled to the screen's exact size, aspect ratio ignored. */
class StretchTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        if (toTransform.width == outWidth && toTransform.height == outHeight) toTransform
        else Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, true)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is StretchTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "transform.StretchTransformation"
    }
}
