/*
 * Both arguments are nullable, so an implementation must handle a missing bitmap or pool.
 */
package app.wallpaper

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** Told when a frame has been decoded (Glide's Downsampler.DecodeCallbacks under the name the files use). */
interface DecodeCallbacks {
    fun onFrameDecoded(bitmap: Bitmap?, pool: BitmapPool?)
}
