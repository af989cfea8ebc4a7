/*
 * Supplies 0 as the fallback for SessionModel.focusTime.
 */
package app.session

object FocusTimeDefault : Function0<Long> {
    override fun invoke(): Long {
        return 0L
    }
}
