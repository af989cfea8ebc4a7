/*
 * Declares an empty singleton object with no members or behavior.
 */
package app.notification

object SharedTypeCompanion
