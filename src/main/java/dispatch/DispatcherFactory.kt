/*
 * Adapts any Executor to coroutines: work dispatched on the resulting TaskDispatcher runs on that
 * executor's threads.
 */
package dispatch

import coroutines.TaskDispatcher
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Builds a TaskDispatcher from an executor with kotlinx's asCoroutineDispatcher.
 */
object DispatcherFactory {
    @JvmStatic
    fun fromExecutor(executor: Executor): TaskDispatcher = TaskDispatcher(executor.asCoroutineDispatcher())
}
