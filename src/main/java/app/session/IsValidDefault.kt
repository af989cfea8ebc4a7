/*
 * Supplies true as the fallback for SessionModel.isValid.
 */
package app.session

object IsValidDefault : Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }
}
