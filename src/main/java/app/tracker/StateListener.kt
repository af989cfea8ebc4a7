/*
 * trySend never suspends or throws, so a state sent to a closed or full channel is dropped without
 * notice.
 */
package app.tracker

import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each state of a StateHolder's tracker to the producer scope of the flow observing it.
 */
class StateListener(@JvmField val holder: StateHolder, @JvmField val scope: ProducerScope<Any?>) {
    fun onStateChanged(state: Any?) {
        scope.channel.trySend(state)
    }
}
