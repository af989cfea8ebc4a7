package ads

import android.os.Looper
import android.view.View
import admanager.DefaultAdManager
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J21: the running main screen sets up its ad networks on the stand-ins; the banner slot shows on resume, hides on pause. */
@RunWith(RobolectricTestRunner::class)
class MainScreenAdsTest {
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
