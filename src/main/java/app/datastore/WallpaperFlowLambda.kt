/*
 * Emits a mode-0 CollectWrapper built over the store's states, first posting a LoadedState when
 * the current state is not idle.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun StateStore.collectWallpaperFlow(collector: FlowCollector<Any?>) {
    val event = states.g() as StoreState
    if (event !is IdleState) events.v(LoadedState(event))
    collector.emitAll(CollectWrapper(wn.v_2(states, StateTransform(event, null), 0), 0))
}
