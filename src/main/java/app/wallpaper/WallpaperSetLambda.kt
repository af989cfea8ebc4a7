package app.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Setting the wallpaper runs on Dispatchers.IO so the calling thread is not blocked.
 */
suspend fun setWallpaperBitmap(path: String, wallpaperManager: WallpaperManager, bitmap: Bitmap) {
    withContext(Dispatchers.IO) { setWallpaperBlock(path, wallpaperManager, bitmap) }
}

/** Sets the bitmap on the screens that [path] names: "home", "lock", or both for any other value. */
fun setWallpaperBlock(path: String, wallpaperManager: WallpaperManager, bitmap: Bitmap) {
    val which = when (path) {
        "home" -> WallpaperManager.FLAG_SYSTEM
        "lock" -> WallpaperManager.FLAG_LOCK
        else -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
    }
    wallpaperManager.setBitmap(bitmap, null, true, which)
}

/** The coroutine that sets a loaded bitmap on the screens that [path] names. */
class WallpaperSetLambda(
    private val path: String,
    private val wallpaperManager: WallpaperManager,
    private val bitmap: Bitmap,
    // The continuation slot of the launching call; the lambda needs none.
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setWallpaperBitmap(path, wallpaperManager, bitmap)
}
