package com.onesignal

import android.content.Context
import com.onesignal.notifications.INotificationsManager
import com.onesignal.notifications.NotificationsManager

/**
 * Stand-in for the OneSignal SDK's entry object (not served by any registry). Only the
 * notification-permission members the app calls; it answers as the system's permission state
 * does and sends nothing anywhere.
 */
object OneSignal {
    @Volatile
    private var appContext: Context? = null

    private val notifications = NotificationsManager { appContext }

    @JvmStatic
    val isInitialized: Boolean
        get() = appContext != null

    @JvmStatic
    fun initWithContext(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    val Notifications: INotificationsManager
        get() = notifications
}
