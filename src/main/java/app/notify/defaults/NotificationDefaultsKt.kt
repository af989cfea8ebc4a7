/*
 * Adds extension functions to NotificationRepository that cast the receiver to g0_2 and forward to
 * its methods of the same name, with default arguments supplied. A receiver of any other type
 * throws ClassCastException.
 */
package app.notify.defaults

import com.onesignal.notifications.internal.data.impl.g0_2

suspend fun NotificationRepository.listNotificationsForOutstanding(
    notificationLimit: List<String>? = null
) = (this as g0_2).listNotificationsForOutstanding(notificationLimit)

suspend fun NotificationRepository.markAsConsumed(
    notificationId: Int,
    notifyChanged: Boolean,
    summary: String? = null,
    group: Boolean = true
) = (this as g0_2).markAsConsumed(notificationId, notifyChanged, summary, group)
