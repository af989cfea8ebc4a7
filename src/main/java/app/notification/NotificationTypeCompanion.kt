/*
 * Maps a possibly null string to a NotificationType using equalsName, defaulting to NOTIFICATION
 * on null or no match.
 */
package app.notification

object NotificationTypeCompanion {

    fun fromString(value: String?): NotificationType {
        if (value == null) return NotificationType.NOTIFICATION
        // Entries are checked last-declared first.
        val l = NotificationType.entries.reversed()
        for (i in l.indices) {
            val type = l[i]
            if (type.equalsName(value)) {
                return type
            }
        }
        return NotificationType.NOTIFICATION
    }
}
