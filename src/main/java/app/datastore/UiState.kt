package app.datastore

/** A read message to the data store's update loop; [lastState] is the state the reader saw last. */
class UiState(@JvmField val lastState: Any?) : CollectorState()
