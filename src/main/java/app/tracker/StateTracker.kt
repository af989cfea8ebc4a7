/*
 * Subclasses supply initialState, start and stop; removeListener changes pending only while it
 * holds lock.
 */
package app.tracker

/**
 * Tracks one state (e.g. a constraint) for its listeners: [start] begins tracking once the first
 * listener is added, and removing the last listener stops it.
 */
abstract class StateTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val pending = LinkedHashSet<StateListener>()

    @JvmField
    var current: Any? = null

    abstract fun initialState(): Any?

    abstract fun start()

    abstract fun stop()

    fun removeListener(listener: StateListener) {
        synchronized(lock) {
            // stop runs only when this call both removed the listener and emptied the set, so a
            // repeat removal doesn't stop tracking again.
            if (pending.remove(listener) && pending.isEmpty()) {
                stop()
            }
        }
    }
}
