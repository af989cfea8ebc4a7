/*
 * Supplies 0 as the fallback for SessionModel.activeDuration.
 */
package app.session

object ActiveDurationDefault : Function0<Long> {
    override fun invoke(): Long {
        return 0L
    }
}
