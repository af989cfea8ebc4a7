package app.startup3

import android.content.Context
import kotlinx.coroutines.withContext
import setter.ServiceWallpaperSetter
import tn.i0_2

suspend fun syncServiceState(appContext: Context) {
  val wallpaperSetter = WallpaperScheduler.createWorker(appContext)
  val isEnabled = WallpaperScheduler.isEnabled(appContext)
  withContext(i0_2.c) {
    updateServiceState(wallpaperSetter, appContext)
  }
  // When the scheduler is disabled, a service-based setter is stopped and start is never reached.
  if (wallpaperSetter is ServiceWallpaperSetter && !isEnabled) {
    wallpaperSetter.stop(appContext)
    return
  }
  if (isEnabled && WallpaperScheduler.shouldNotify(appContext)) {
    WallpaperScheduler.setServiceForeground(appContext, true)
  }
  wallpaperSetter.start(appContext)
}
