/*
 * Handles one CollectorState message per created copy. A UiState may trigger store.readState
 * depending on the store's current DataState, and a CancelledState is passed to
 * StateStore.handleUpdate. label is set before each suspending call, so a call that returns
 * COROUTINE_SUSPENDED resumes later in the 1 or 2 branch and just finishes with Unit.
 */
package app.datastore

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateCollector(
    @JvmField val store: StateStore,
    completion: Continuation<Any?>?
) : lambdas.SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var label: Int = 0

    @JvmField
    var message: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = StateCollector(store, completion as Continuation<Any?>)
        // The message is stored on the copy so that label 0 can read it once invoke starts it.
        collector.message = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CollectorState, p2 as Continuation<*>) as StateCollector).invokeSuspend(Unit)

    /** The copy's own start (invoke): the body runs with Unit as its resumed value. */
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The resumed value as the copy reads it; a failure is thrown here, as k_2.R below would.
        val result: Any? = resumed.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                com.google.android.gms.internal.play_billing.k_2.R(result)
                val current = message as CollectorState
                val store = this.store
                if (current is UiState) {
                    label = 1
                    // LoadedState needs no read and IdleState always reads. An ErrorState is read
                    // again only when it is the very instance in current.lastState, so a different
                    // error instance is left as it is. FinalState throws.
                    val outcome: Any? = when (val state = store._state.value as DataState) {
                        is LoadedState -> Unit
                        is ErrorState -> {
                            if (state === current.lastState && store.readState(this) === suspended) suspended
                            else Unit
                        }
                        IdleState -> {
                            if (store.readState(this) === suspended) suspended else Unit
                        }
                        is FinalState -> throw IllegalStateException("Can't read in final state.")
                        else -> Unit
                    }
                    if (outcome === suspended) return suspended
                } else if (current is CancelledState) {
                    // A CancelledState goes to handleUpdate; any other message type does nothing
                    // and returns Unit.
                    label = 2
                    if (StateStore.handleUpdate(store, current, this) === suspended) return suspended
                }
            }
            1, 2 -> {
                com.google.android.gms.internal.play_billing.k_2.R(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
