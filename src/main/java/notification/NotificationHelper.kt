/*
 * Cancels by id with no tag, so a notification posted under a tag stays shown.
 */
package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Notification helpers for the player service. */
object NotificationHelper {
    /** Removes the notification with this id, if shown. */
    @JvmStatic
    fun cancel(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }
}
