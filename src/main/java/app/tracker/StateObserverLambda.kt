/*
 * Keeps a listener registered on the holder's observers for as long as a producer scope is open.
 */
package app.tracker

import app.constraints.Trackers
import app.work.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun StateHolder.observeState(scope: ProducerScope<Any?>) {
    val listener = StateListener(this, scope)
    synchronized(observers.lock) {
        // A duplicate listener is neither re-added nor sent the state.
        if (observers.pending.add(listener)) {
            // Only the first listener computes the initial state and starts tracking.
            if (observers.pending.size == 1) {
                observers.current = observers.initialState()
                Logger.get().log(Trackers.TAG, "${observers.javaClass.simpleName}: initial state = ${observers.current}")
                observers.start()
            }
            listener.onStateChanged(observers.current)
        }
    }
    scope.awaitClose { observers.removeListener(listener) }
}
