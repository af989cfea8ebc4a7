package com.onesignal.notifications

/** Stand-in for OneSignal's INotificationsManager (not served by any registry): the permission members. */
interface INotificationsManager {
    /** Whether the app may post notifications now. */
    val permission: Boolean

    /** Whether a permission prompt can be shown (API 33+, not yet granted). */
    val canRequestPermission: Boolean

    /** Asks for the permission; answers whether it is granted afterwards. */
    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean
}
