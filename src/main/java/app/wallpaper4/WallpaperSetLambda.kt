package app.wallpaper4

import android.app.WallpaperManager
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Setting the wallpaper runs on Dispatchers.IO so the calling thread is not blocked.
 */
suspend fun setWallpaperBitmap(path: String, wallpaperManager: WallpaperManager, bitmap: Bitmap) {
    withContext(Dispatchers.IO) { setWallpaperBlock(path, wallpaperManager, bitmap) }
}
