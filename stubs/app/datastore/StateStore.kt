// Stand-in for androidx.datastore internal: SingleProcessDataStore, with the members its copied lambdas use:
// _state and states hold the current DataState, events takes out-of-band states, readState and handleUpdate
// run a read or an update (nothing is stored here: both end at once).
package app.datastore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

open class StateStore {
    @JvmField
    val _state: MutableStateFlow<Any?> = MutableStateFlow(IdleState)

    @JvmField
    val states: StateSource = StateSource(_state)

    @JvmField
    val events: EventSink = EventSink()

    open fun readState(continuation: Continuation<Any?>): Any? = Unit

    /** The state flow as the copies read it: g is its current value. */
    class StateSource(@JvmField val flow: MutableStateFlow<Any?>) {
        fun g(): Any? = flow.value
    }

    /** The extra states sent beside the flow: v sends one (none is kept here). */
    class EventSink {
        fun v(state: Any?) {
        }
    }

    companion object {
        @JvmStatic
        fun handleUpdate(store: StateStore, update: Any?, continuation: Continuation<Any?>): Any? = Unit
    }
}
