package com.onesignal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.onesignal.notifications.INotificationsManager
import com.onesignal.notifications.NotificationsManager

/**
 * Stand-in for the OneSignal SDK's entry object (not served by any registry). Only the
 * notification-permission members the app calls; like the SDK it follows the app's activities
 * once initialised, asks through the system's permission request and sends nothing anywhere.
 */
object OneSignal {
    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var currentActivity: Activity? = null

    private val notifications = NotificationsManager({ appContext }, { currentActivity })

    @JvmStatic
    val isInitialized: Boolean
        get() = appContext != null

    /** The app id names the app at OneSignal's servers, which this stand-in never reaches. */
    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        val app = context.applicationContext ?: context
        appContext = app
        currentActivity = null
        (app as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { currentActivity = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { currentActivity = activity }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }
        })
    }

    /**
     * Unlike the OneSignal SDK, which throws when Notifications is read before initWithContext,
     * this stub serves it anyway, and permission then reads false.
     */
    @JvmStatic
    val Notifications: INotificationsManager
        get() = notifications
}
