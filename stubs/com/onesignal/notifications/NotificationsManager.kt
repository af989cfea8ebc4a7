package com.onesignal.notifications

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Stand-in for OneSignal's notifications manager (not served by any registry). It reads the
 * system's permission state: before API 33 notifications need no runtime permission (no request
 * can be made), from API 33 on POST_NOTIFICATIONS decides. A request asks through the system's
 * permission request from the app's current activity and answers what the user chose; once the
 * user has answered a prompt, no further request can be made (as the SDK's canRequestPermission
 * says). It offers no fallback to the system settings.
 */
class NotificationsManager(
    private val context: () -> Context?,
    private val activity: () -> Activity?,
) : INotificationsManager {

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
        get() {
            val ctx = context() ?: return false
            return Build.VERSION.SDK_INT >= 33 && !permission && !prompts(ctx).getBoolean(ANSWERED, false)
        }

    override suspend fun requestPermission(fallbackToSettings: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < 33 || permission) return permission
        return withContext(Dispatchers.Main) {
            val current = activity() as? ComponentActivity ?: return@withContext permission
            suspendCancellableCoroutine { continuation ->
                lateinit var launcher: ActivityResultLauncher<String>
                launcher = current.activityResultRegistry.register(ANSWERED, ActivityResultContracts.RequestPermission()) { granted ->
                    launcher.unregister()
                    context()?.let { prompts(it).edit().putBoolean(ANSWERED, true).apply() }
                    continuation.resume(granted)
                }
                continuation.invokeOnCancellation { launcher.unregister() }
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun prompts(ctx: Context) = ctx.getSharedPreferences("onesignal_permission", Context.MODE_PRIVATE)

    private companion object {
        const val ANSWERED = "post_notifications_answered"
    }
}
