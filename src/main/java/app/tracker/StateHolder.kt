package app.tracker

/**
 * Owner of a state tracker; observeState turns the tracker's updates into a flow.
 */
open class StateHolder(@JvmField val observers: StateTracker)
