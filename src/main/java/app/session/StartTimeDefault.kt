/*
 * Supplies the current wall-clock time in milliseconds as the SessionModel.startTime fallback.
 */
package app.session

object StartTimeDefault : Function0<Long> {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
