/*
 * Waits half a second, publishes the given service as WallpaperService.instance under the class's
 * shared lock, then starts foreground work via WallpaperHelper.
 */
package app.startup

import app.wallpaper.WallpaperHelper
import com.code.app.service.WallpaperService
import kotlinx.coroutines.delay

object DelayedServiceBinder {

    suspend fun bind(service: WallpaperService) {
        delay(500)

        synchronized(WallpaperService.lock) {
            WallpaperService.instance = service
        }

        WallpaperHelper.startForeground()
    }
}
