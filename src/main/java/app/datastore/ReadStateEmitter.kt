package app.datastore

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each emitted data state: loaded values are forwarded to [collector], error and
 * final states rethrow their exception.
 */
class ReadStateEmitter(@JvmField val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    /**
     * Error and final states rethrow their stored exception, so collectors see the original cause.
     * An idle state is treated as unreachable here and throws.
     */
    override suspend fun emit(value: Any?) {
        when (val state = value as DataState) {
            is ErrorState -> throw state.exception
            is FinalState -> throw state.exception
            is LoadedState -> collector.emit(state.value)
            is IdleState -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            else -> throw androidx.fragment.app.y_2(12, 0)
        }
    }
}
