package app.startup

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import periodic.PeriodicScheduler
import schedule.Scheduler
import schedule.ServiceScheduler
import kotlinx.coroutines.Dispatchers

/** The state sync that callers launch (boot, refresh): runs [syncServiceState]. */
class ServiceStateSync @JvmOverloads constructor(private val appContext: Context, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = syncServiceState(appContext)
}

/**
 * Cancels the kind of schedule that was not chosen, so that a change of interval or of the
 * notification switch leaves only one; leaving the service mode also ends its foreground.
 */
private fun updateServiceState(scheduler: Scheduler, context: Context) {
  if (scheduler is ServiceScheduler) {
    PeriodicScheduler().cancel(context)
  } else {
    ServiceScheduler().cancel(context)
    WallpaperScheduler.setServiceForeground(context, false)
  }
}

suspend fun syncServiceState(appContext: Context) {
  val wallpaperSetter = WallpaperScheduler.createWorker(appContext)
  val isEnabled = WallpaperScheduler.isEnabled(appContext)
  withContext(Dispatchers.IO) {
    updateServiceState(wallpaperSetter, appContext)
  }
  // When the scheduler is disabled, a service-based setter is stopped and start is never reached.
  if (wallpaperSetter is ServiceScheduler && !isEnabled) {
    wallpaperSetter.stop(appContext)
    return
  }
  if (isEnabled && WallpaperScheduler.shouldNotify(appContext)) {
    WallpaperScheduler.setServiceForeground(appContext, true)
  }
  wallpaperSetter.start(appContext)
}
