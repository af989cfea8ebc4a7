/*
 * Creates a new, empty SessionModel on each call.
 */
package app.session

object SessionModelFactory : Function0<SessionModel> {
    override fun invoke(): SessionModel {
        return SessionModel()
    }
}
