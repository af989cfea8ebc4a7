/*
 * Each constant keeps a lowercase string; equalsName matches it exactly, so "iam" means IAM but
 * "IAM" matches nothing.
 */
package app.notification

/**
 * Kind of message a notification carries; NotificationTypeCompanion parses it by name.
 */
enum class NotificationType(private val value: String) {
    NOTIFICATION("notification"),
    IAM("iam"),
    ;

    fun equalsName(otherName: String): Boolean = value == otherName
}
