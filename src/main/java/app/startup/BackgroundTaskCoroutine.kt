/*
 * Invoking the class with any scope suspends the caller while CacheCleanupCoroutine's body runs on
 * the IO dispatcher.
 */
package app.startup

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The background task that callers launch: runs [runBackgroundTask]. */
class BackgroundTaskCoroutine @JvmOverloads constructor(private val appContext: Context, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument goes unused.
   */
  override suspend fun invoke(scope: CoroutineScope) = runBackgroundTask(appContext)
}

private suspend fun runBackgroundTask(appContext: Context) {
  // The caller resumes only after the block returns.
  withContext(Dispatchers.IO) {
    CacheCleanupCoroutine(appContext, null).invokeSuspend(Unit)
  }
}
