package app.startup

import android.content.Context
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.service.WallpaperService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prefs.PreferenceUtils
import tasks.TaskRunner
import logging.AppLog

/** The startup check that callers launch: runs [runWallpaperStartup]. */
class WallpaperStartupCoroutine @JvmOverloads constructor(private val appContext: Context, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = runWallpaperStartup(appContext)
}

/**
 * The slideshow is on but its scheduler does not hold it: the schedules are cleared and the
 * foreground ended, so that nothing runs half set up.
 */
private fun WallpaperMissingCoroutine(appContext: Context) {
  AppLog.logger.error()
  WallpaperScheduler.cancel(appContext)
  WallpaperScheduler.setServiceForeground(appContext, false)
}

private suspend fun runWallpaperStartup(appContext: Context) {
  val preferences = PreferenceUtils.getPreferences(appContext)
  // 0 stands in when no run has been recorded yet.
  val lastRun = preferences.getLong("wallpaper_last_run_at", 0L)
  val isEnabled = preferences
      .getBoolean(appContext.getString(R.string.pref_key_wallpaper_enabled), false)

  // Check if wallpaper is enabled
  if (!isEnabled) return
  Date(lastRun).toString()
  AppLog.tree.logVerbose()

  // Start the service again when it is not running
  if (!withContext(Dispatchers.IO) { ValidationCoroutine(appContext, null).invokeSuspend(Unit) as Boolean }) {
    TaskRunner.launch(appContext) { WallpaperMissingCoroutine(appContext) }
  } else if (WallpaperScheduler.isScheduleActive(appContext) && WallpaperService.instance == null) {
    WallpaperScheduler.start(appContext, true)
  }
}
