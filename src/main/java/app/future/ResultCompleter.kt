/*
 * Lets at most one worker result reach a Single emitter: set does the work, while isFinished and
 * complete only delegate to isDone and set.
 */
package app.future

import androidx.work.ListenableWorker
import io.reactivex.SingleEmitter

/**
 * Completes one worker run: the Single that the worker's createWork returns gets the first result
 * set here; later ones are dropped. (Also named completer.WorkCompleter.)
 */
class ResultCompleter(private val emitter: SingleEmitter<ListenableWorker.Result>) {

    @Volatile
    private var done = false

    /**
     * A disposed emitter also counts as done, so a result that arrives after the subscriber has
     * left is dropped.
     */
    fun isDone(): Boolean = done || emitter.isDisposed

    fun isFinished(): Boolean = isDone()

    /**
     * Synchronized makes the check and the mark one step, so two racing calls cannot both emit.
     * done is volatile, so isDone sees it without taking the lock.
     */
    @Synchronized
    fun set(result: ListenableWorker.Result) {
        if (isDone()) return
        done = true
        emitter.onSuccess(result)
    }

    fun complete(result: ListenableWorker.Result) = set(result)
}
