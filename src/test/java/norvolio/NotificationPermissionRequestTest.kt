package norvolio

import android.Manifest
import com.onesignal.OneSignal
import com.onesignal.notifications.NotificationsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionRequestTest {

    @Test
    fun asksOnlyWhileARequestCanBeMade() {
        val app = RuntimeEnvironment.getApplication()
        OneSignal.initWithContext(app)
        val manager = OneSignal.Notifications as NotificationsManager
        val before = manager.requestCount

        runBlocking { requestNotificationPermission() }
        assertEquals(before + 1, manager.requestCount)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { requestNotificationPermission() }
        assertEquals(before + 1, manager.requestCount)
    }
}
