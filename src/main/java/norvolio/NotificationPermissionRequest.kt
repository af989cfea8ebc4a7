/*
 * Requests notification permission via OneSignal, only when a request is allowed.
 */
package norvolio

import com.onesignal.OneSignal

suspend fun requestNotificationPermission() {
    if(OneSignal.Notifications.canRequestPermission) {
        OneSignal.Notifications.requestPermission(true)
    }
}
