/*
 * Robolectric tests of when the rating prompt appears on the setup tab and what answering it does.
 * A config is written to configs.json and the cache cleared, so the next open reads it. The paused
 * main looper is then advanced in virtual time, checking that the dialog is absent ten seconds
 * before the expected moment and present at it. One test swaps ScreenUtils.reviewManager, a shared
 * static, for the review library's testing manager to count launched review flows, then restores
 * the app's manager to take the failing path.
 */
package mainui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import ads.AdSettings
import app.ads.RandomAdShower
import app.config.storage.ConfigManager
import app.config.storage.JsonFileStore
import com.angolix.android.wallpaper.slideshow.R
import com.code.domain.app.model.AppConfig
import com.google.android.gms.internal.ads.tc_2
import com.code.app.utils.ScreenUtils
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import setuptab.FakeMediaProvider
import setuptab.grantImages
import setuptab.openSetupTab
import setuptab.picker
import setuptab.smallPictures
import setuptab.waitFor
import java.time.Duration

/** J25: the rating prompt: the app's own rating dialog, or the review library's flow when the config asks for it. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's virtual clock by the duration and runs every message due within
     * it, so a ten-minute delay passes instantly.
     */
    private fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Stores configs.json as a fetch would, so the app reads it at its next load. */
    private fun storeConfig(config: AppConfig) {
        JsonFileStore.saveObject(app, config, "configs.json")
        // Without clearing the cache, a config cached by an earlier load would hide the one just
        // stored.
        ConfigManager.cachedConfig = null
    }

    /** The rating dialog on screen, if any. */
    private fun ratingDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == "Enjoying it?" }

    /** Not shown 10 s before [seconds]; shown at [seconds]. */
    private fun ratingDialogAt(seconds: Long): AlertDialog {
        // Example: for 600 the clock first runs to 590 seconds, where no dialog may exist, then 10
        // more to 600.
        idleFor(Duration.ofSeconds(seconds - 10))
        assertNull(ratingDialog())
        idleFor(Duration.ofSeconds(10))
        // The cast throws if no matching dialog is showing at that moment.
        return ratingDialog() as AlertDialog
    }

    @After
    fun tearDown() {
        ConfigManager.cachedConfig = null
    }

    @Test
    fun mainScreenShowsTheRatingDialogAtTenMinutesUntilTheUserRates() {
        storeConfig(AppConfig().apply { reviewTitles = arrayListOf("Enjoying it?"); review5 = true; reviewFbk = 1 })
        openSetupTab()
        // The positive answer at the ten-minute mark thanks the user with a toast and stores
        // KEY_RATE_DONE.
        ratingDialogAt(600).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.rating_thank_you), ShadowToast.getTextOfLatestToast())
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KEY_RATE_DONE", false))

        // rated: the next main screen asks no more
        openSetupTab()
        // 610 seconds passes the ten-minute point with margin; KEY_RATE_DONE keeps the dialog
        // away.
        idleFor(Duration.ofSeconds(610))
        assertNull(ratingDialog())
    }

    @Test
    fun withReviewApiOnTheMainScreenLaunchesTheReviewFlowAndWithoutAStoreTheSetupPromptShowsTheDialog() {
        // reviewApi makes the main screen launch the review flow instead of its own dialog.
        storeConfig(AppConfig().apply { reviewApi = true; reviewTitles = arrayListOf("Enjoying it?") })
        // One picture in Camera gives the wallpaper picker something to choose later.
        FakeMediaProvider.install()
        FakeMediaProvider.addPicture("Camera", "home")
        smallPictures()
        grantImages()
        // the manager that this app's start made (earlier tests' apps left theirs in ScreenUtils.reviewManager)
        assertTrue(waitFor { (ScreenUtils.reviewManager as? tc_2)?.contextProvider?.context === app })
        val appManager = ScreenUtils.reviewManager
        // the library's testing manager stands in for the store
        val launches = ArrayList<Task<Void>>()
        // A subclass of the library's testing manager that records every task its flow launch
        // returns.
        ScreenUtils.reviewManager = object : FakeReviewManager(app) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> =
                super.launchReviewFlow(activity, info).also { launches.add(it) }
        }
        val (activity, fragment) = openSetupTab()
        // At 590 seconds no flow has launched yet.
        idleFor(Duration.ofSeconds(590))
        assertTrue(launches.isEmpty())
        idleFor(Duration.ofSeconds(10))
        // At 600 seconds exactly one flow has run and its task succeeded, and the app's own dialog
        // stayed hidden.
        assertTrue(launches.single().isSuccessful)
        assertNull(ratingDialog())

        // no store: the library fails the request, so after a fallback wallpaper is picked the
        // setup tab's prompt is the rating dialog; Later only closes it (no interstitial is asked)
        ScreenUtils.reviewManager = appManager
        var asked = false
        // The interstitial is replaced by one whose settings record any isEnabled check, so asked
        // stays false if closing the rating dialog never consults ads.
        fragment.adManager.interstitial = dagger.Lazy {
            RandomAdShower(object : AdSettings() {
                override fun isEnabled(): Boolean { asked = true; return false }
            })
        }
        // ibHome opens the wallpaper picker sheet.
        fragment.binding.ibHome.performClick()
        assertTrue(waitFor { picker(activity) != null })
        // bindItem at position 0 acts as a tap on the first picture, which picks the wallpaper.
        picker(activity)!!.adapter.let { it.itemClickListener.bindItem(it, 0) }
        // The setup tab's prompt comes 300 seconds after the pick.
        val dialog = ratingDialogAt(300)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(asked)
    }
}
