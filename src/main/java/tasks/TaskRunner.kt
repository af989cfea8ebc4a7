/*
 * Chooses a scope and launches coroutines in it. A LifecycleOwner gets its lifecycleScope, so its
 * jobs end with that lifecycle. Anything else gets appScope, which lives for the whole process and
 * whose SupervisorJob keeps one failed child from cancelling the rest. launch, start and
 * launchWith go through scopeOf, while runTask always uses appScope.
 */
package tasks

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The app's one coroutine launcher (the files name it tasks.runTask, tasks.TaskRunner and
 * splitinstall.CoroutineLauncher). Work not tied to a screen runs in one application-wide scope
 * whose failures do not cancel the other tasks; a LifecycleOwner gets its lifecycle scope.
 */
object TaskRunner {

    @JvmStatic
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Runs on Dispatchers.Default even in a lifecycle scope, whose own dispatcher is the main
     * thread.
     */
    @JvmStatic
    fun launch(context: Context, block: suspend CoroutineScope.() -> Unit): Job =
        launchWith(context, Dispatchers.Default, block)

    @JvmStatic
    fun launchWith(context: Context, dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scopeOf(context).launch(dispatcher, block = block)

    @JvmStatic
    fun start(context: Context, block: suspend CoroutineScope.() -> Unit): Job = launch(context, block)

    @JvmStatic
    fun runTask(block: suspend CoroutineScope.() -> Unit): Job = appScope.launch(block = block)

    @JvmStatic
    fun scopeOf(owner: Any?): CoroutineScope =
        if (owner is LifecycleOwner) owner.lifecycleScope else appScope
}
