package app.datastore

/** A message to the data store's update loop (a read or an update). */
abstract class CollectorState
