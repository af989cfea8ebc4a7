package coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatcher over an executor, as app.threading.MainExecutor exposes it.
 */
class TaskDispatcher(@JvmField val dispatcher: CoroutineDispatcher)
