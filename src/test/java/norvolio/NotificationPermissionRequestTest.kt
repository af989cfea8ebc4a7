/*
 * Robolectric tests of the main screen's notification permission request and of when a
 * subscription delete may start. The request is made off the main looper, so requestOf alternates
 * running ten milliseconds of virtual looper time with ten milliseconds of real sleep until the
 * shadow activity records a request or two real seconds pass. A denial is fed back through
 * onRequestPermissionsResult, and a second MainActivity built later in the same test must record
 * no request.
 */
package norvolio

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import app.subscription.DeleteSubscriptionOperation
import com.code.app.view.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.PermissionsRequest
import java.time.Duration

/** The main screen asks (through OneSignal) for the notification permission once; a denial leaves the app running. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionRequestTest {

    /** Runs the main looper while the request's coroutine runs off it, for up to two seconds. */
    private fun requestOf(activity: MainActivity): PermissionsRequest? {
        val end = System.currentTimeMillis() + 2_000
        // Both clocks are advanced because the request comes from work that runs in real time but
        // may post to the main looper.
        while (shadowOf(activity).lastRequestedPermission == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // Null means no request within two seconds, which the "does not ask again" check relies
        // on.
        return shadowOf(activity).lastRequestedPermission
    }

    @Test
    fun theMainScreenAsksOnceAndGoesOnAfterADenial() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = requestOf(activity)!!
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)

        // the user denies
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Drains whatever the denial posted before checking the activity is still running.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        // the next start of the main screen does not ask again
        assertNull(requestOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
    }

    @Test
    fun aSubscriptionDeleteWaitsForBothIdsFromTheBackend() {
        // Across these three cases, a local user id or a local subscription id keeps
        // canStartExecute false; only two backend ids allow the start.
        assertFalse(DeleteSubscriptionOperation("app", "user-1", "local-sub").canStartExecute)
        assertFalse(DeleteSubscriptionOperation("app", "local-user", "sub-1").canStartExecute)
        assertTrue(DeleteSubscriptionOperation("app", "user-1", "sub-1").canStartExecute)
    }
}
