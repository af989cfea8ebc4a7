/*
 * Counts activities between their start and stop callbacks; isAppInForeground is true while that
 * count is above zero. Example: two started activities give 2, one stop leaves 1 and the app still
 * counts as foreground, and the second stop gives 0.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.app.Service
import android.os.Bundle

/**
 * Activity callbacks that a service registers on the Application for as long as it lives
 * (AudioPlayerService: kind 1). It keeps the count of started activities, so the service can tell
 * whether the app is in the foreground.
 */
class ServiceLifecycleCallbacks(val service: Service, val kind: Int) : Application.ActivityLifecycleCallbacks {

    @Volatile
    var startedActivities = 0
        private set

    val isAppInForeground: Boolean
        get() = startedActivities > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The floor at zero covers stops of activities that started before these callbacks were
        // registered.
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
