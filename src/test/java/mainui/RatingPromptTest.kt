package mainui

import android.app.Activity
import android.os.Looper
import ads.AdSettings
import app.ads2.RandomAdShower
import com.google.android.gms.internal.ads.tc_2
import com.google.android.gms.internal.play_billing.k_2
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import setuptab.FakeMediaProvider
import setuptab.grantImages
import setuptab.openSetupTab
import setuptab.picker
import setuptab.waitFor
import java.time.Duration

/** J25: the review prompt goes through the review library's manager, which the app's start makes. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    @Test
    fun mainScreenLaunchesTheReviewFlowAndWithoutAStoreTheSetupPromptIsNotShown() {
        FakeMediaProvider.install()
        FakeMediaProvider.addPicture("Camera", "home")
        grantImages()
        // the manager that this app's start made (earlier tests' apps left theirs in k_2.c)
        val app = RuntimeEnvironment.getApplication()
        assertTrue(waitFor { (k_2.c as? tc_2)?.contextProvider?.context === app })
        val appManager = k_2.c
        // the library's testing manager stands in for the store
        val launches = ArrayList<Task<Void>>()
        k_2.c = object : FakeReviewManager(app) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> =
                super.launchReviewFlow(activity, info).also { launches.add(it) }
        }
        val (activity, fragment) = openSetupTab()
        idleFor(Duration.ofSeconds(590))
        assertTrue(launches.isEmpty())
        idleFor(Duration.ofSeconds(10))
        assertTrue(launches.single().isSuccessful)

        // no store: the library fails the request, so after a fallback wallpaper is picked the
        // setup tab's handler (kind 8) gets "not shown" and asks the interstitial
        k_2.c = appManager
        var asked = false
        fragment.adManager.interstitial = oj.a_2 {
            RandomAdShower(object : AdSettings() {
                override fun isEnabled(): Boolean { asked = true; return false }
            })
        }
        fragment.binding.ibHome.performClick()
        assertTrue(waitFor { picker(activity) != null })
        picker(activity)!!.adapter.let { it.itemClickListener.bindItem(it, 0) }
        idleFor(Duration.ofSeconds(290))
        assertFalse(asked)
        idleFor(Duration.ofSeconds(10))
        assertTrue(asked)
    }
}
