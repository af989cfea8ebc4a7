package app.startup3

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun runBackgroundTask(appContext: Context) {
  withContext(Dispatchers.IO) {
    CacheCleanupCoroutine(appContext)
  }
}
