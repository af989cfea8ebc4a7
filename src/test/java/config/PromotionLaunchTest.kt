/*
 * Runs MainActivity with a promotion already in ConfigManager's static cache and a stored launch
 * count of 1. It advances the main looper by 4 s so the delayed promotion dialog appears, then
 * clicks the dialog's positive button, which must start a VIEW intent for the promotion link. A
 * second test builds a banner controller by hand and checks that the holder at the shown position
 * stays active after its items are set again.
 */
package config

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.banner.BannerPagerAdapter
import app.banner.ImageViewHolder
import app.config.storage.ConfigManager
import app.promo.BannerTypeRegistry
import bannerdata.BannerItem
import bannerview.BannerController
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.easybanner.view.BannerViewPager
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.code.domain.app.model.Promotion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Promotions in the running app: after the first launch a new promotion shows 3 s in; its CTA opens the link. */
@RunWith(RobolectricTestRunner::class)
class PromotionLaunchTest {
    @After
    fun tearDown() {
        // cachedConfig is static, so it is cleared after each test to keep this promotion out of
        // later tests.
        ConfigManager.cachedConfig = null
    }

    @Test
    fun secondLaunchShowsTheNewPromotionAndItsCtaOpensTheLink() {
        val app = RuntimeEnvironment.getApplication()
        // Set before the activity is built, so the config is in place when the activity reads it.
        ConfigManager.cachedConfig = AppConfig().apply {
            promotion = Promotion().apply {
                id = "promo-1"; title = "Try it"; message = "A new app"; cta = "Open"
                link = "https://example.invalid/app"; showCount = 2
            }
        }
        // A stored launch count of 1 makes this run count as a later launch rather than the first.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("KEY_LAUNCH_COUNT", 1).commit()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS") // the notification prompt was answered before
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 4 s of looper time passes the 3 s delay before the promotion shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        // The latest dialog Robolectric recorded, which is the promotion dialog if it appeared.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertEquals("Try it", dialog.findViewById<TextView>(R.id.promo_title).text.toString())
        dialog.findViewById<Button>(R.id.promo_btn_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No real activity starts; the shadow records the intent, which is checked for the VIEW
        // action and the link.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.invalid/app", started.dataString)
    }

    @Test
    fun aBannerPageRebuiltAtTheShownPositionIsActive() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = BannerViewPager(activity)
        activity.setContentView(pager)
        // as the promotion dialog joins them
        val banner = BannerController(pager, BannerPagerAdapter(activity, BannerTypeRegistry()))
        val items = listOf(BannerItem("file:///a.png"), BannerItem("file:///b.png"))
        banner.setItems(items)
        // 100 ms of looper time runs the work posted by setItems before the holder at position 0
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue((banner.adapter.holders.get(0) as ImageViewHolder).active)
        // new data rebuilds every page while the shown position stays 0
        banner.setItems(items)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The holder rebuilt for position 0 must be marked active again, just like the first one.
        assertTrue((banner.adapter.holders.get(0) as ImageViewHolder).active)
    }
}
