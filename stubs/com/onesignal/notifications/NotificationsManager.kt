package com.onesignal.notifications

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Stand-in for OneSignal's notifications manager (not served by any registry). It reads the
 * system's permission state: before API 33 notifications need no runtime permission (no request
 * can be made), from API 33 on POST_NOTIFICATIONS decides. A request cannot show the system
 * prompt here (that needs an activity), so it counts the request and answers the state as it is.
 */
class NotificationsManager(private val context: () -> Context?) : INotificationsManager {

    /** How many permission requests reached this stand-in. */
    @Volatile
    var requestCount: Int = 0
        private set

    override val permission: Boolean
        get() {
            val ctx = context() ?: return false
            return if (Build.VERSION.SDK_INT >= 33) {
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            } else {
                NotificationManagerCompat.from(ctx).areNotificationsEnabled()
            }
        }

    override val canRequestPermission: Boolean
        get() = context() != null && Build.VERSION.SDK_INT >= 33 && !permission

    override suspend fun requestPermission(fallbackToSettings: Boolean): Boolean {
        requestCount++
        return permission
    }
}
