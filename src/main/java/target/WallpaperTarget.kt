/*
 * Receives the bitmap Glide loads at the requested short and long edge, then sets it as the
 * wallpaper in a coroutine on the app-wide scope, off the main thread. The callback hears each
 * outcome once: null after a successful set, the thrown error if setting fails, or an
 * IllegalStateException if the load failed.
 */
package target

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.wallpaper.setWallpaperBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch
import tasks.TaskRunner

/**
 * Glide target of a wallpaper change: the loaded bitmap is set on [screen] ("home", "lock" or
 * "both") through [wallpaperManager]; [callback] then gets null, or the failure.
 */
class WallpaperTarget(
    shortEdge: Int,
    longEdge: Int,
    private val wallpaperManager: WallpaperManager,
    private val screen: String?,
    private val callback: ((Throwable?) -> Any?)?
) : CustomTarget<Bitmap>(shortEdge, longEdge) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        TaskRunner.appScope.launch {
            try {
                // A null screen is treated as both the home and lock screens.
                setWallpaperBitmap(screen ?: "both", wallpaperManager, resource)
                callback?.invoke(null)
            } catch (t: Throwable) {
                callback?.invoke(t)
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        callback?.invoke(IllegalStateException("the wallpaper image could not be loaded"))
    }

    /**
     * Nothing to release, because the bitmap goes straight to the wallpaper call and is not kept.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
