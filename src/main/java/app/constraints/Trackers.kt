/*
 * Holds one compile-time constant, whose text is copied into every site that reads TAG.
 */
package app.constraints

/**
 * Log tag of the constraint trackers.
 */
object Trackers {
    const val TAG: String = "ConstraintTracker"
}
