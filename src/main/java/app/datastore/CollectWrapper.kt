/*
 * Turns one of three kinds of delegate into a Flow, picked by mode. Mode 0 collects a wrapped flow
 * through a ReadStateEmitter, and mode 1 combines an array of flows. Any other mode, including the
 * default 2, runs the delegate as a suspend block on a collector wrapper.
 */
package app.datastore

import coroutine.flow.CombineFlowContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CollectWrapper(
    val delegate: Any,
    val mode: Int = 2
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (delegate as Flow<Any?>).collect(ReadStateEmitter(collector))
            1 -> {
                val flows = delegate as Array<Flow<Any?>>
                // Combines the flows inside a scope coroutine that is started undispatched
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scopeCoroutine = xn.k_2(continuation, continuation.context)
                    ud.g_2.Y(scopeCoroutine, scopeCoroutine, xn.i_2(null, SwitchLambda(flows, 4), CombineFlowContinuation(null), collector, flows))
                }
            }
            else -> {
                val safe = xn.n_2(collector, coroutineContext)
                // The finally releases the wrapper even when the block throws or is cancelled.
                try { (delegate as suspend (FlowCollector<Any?>) -> Unit)(safe) } finally { safe.releaseIntercepted() }
            }
        }
    }
}
