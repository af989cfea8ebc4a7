package app.datastore

/** An update message to the data store's loop; [ack] is completed when the update ends or fails. */
class CancelledState(@JvmField val ack: Any?) : CollectorState()
