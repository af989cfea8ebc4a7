package com.onesignal.notifications.internal.data.impl

/**
 * Stand-in for the OneSignal SDK's obfuscated notification repository (not served by any
 * registry): it stores no notifications, so none are outstanding and marking one changes nothing.
 */
open class g0_2 {
    open suspend fun listNotificationsForOutstanding(notificationLimit: List<String>?): List<Any> = emptyList()

    open suspend fun markAsConsumed(notificationId: Int, notifyChanged: Boolean, summary: String?, group: Boolean) {
    }
}
