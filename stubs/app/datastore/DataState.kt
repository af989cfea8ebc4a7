// Stand-in for androidx.datastore internal: State, the data store's current state (StoreState is the same
// type): IdleState = UnInitialized, LoadedState = Data, ErrorState = ReadException, FinalState = Final.
package app.datastore

abstract class DataState

typealias StoreState = DataState

object IdleState : DataState()

class LoadedState(@JvmField val value: Any?) : DataState()

class ErrorState(@JvmField val exception: Throwable) : DataState()

class FinalState(@JvmField val exception: Throwable) : DataState()
