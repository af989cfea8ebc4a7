package ads

import android.os.Looper
import android.view.View
import admanager.DefaultAdManager
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.MainActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J21: the running main screen sets up its ad networks on the stand-ins; the banner slot shows on
 * resume, hides on pause. J26: while consent is required the form shows, and again after each dismissal.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenAdsTest {
    @After
    fun resetConsent() {
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
        UserMessagingPlatform.formAvailable = false
        UserMessagingPlatform.formShows = 0
        UserMessagingPlatform.shownForm = null
    }

    @Test
    fun requiredConsentShowsTheFormUntilTheStatusChanges() {
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.REQUIRED
        UserMessagingPlatform.formAvailable = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, UserMessagingPlatform.formShows)

        UserMessagingPlatform.dismissShownForm()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, UserMessagingPlatform.formShows)

        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.OBTAINED
        UserMessagingPlatform.dismissShownForm()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, UserMessagingPlatform.formShows)
    }
    @Test
    fun adSetupRunsAfterResumeAndBannerSlotFollowsTheLifecycle() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue((activity.mainComponent as DefaultAdManager).initialized)
        val slot = activity.findViewById<View>(R.id.bannerAdContainer)
        assertEquals(View.VISIBLE, slot.visibility)

        controller.pause()
        assertEquals(View.GONE, slot.visibility)
        controller.resume()
        assertEquals(View.VISIBLE, slot.visibility)
    }
}
