/*
 * Runs MainActivity under Robolectric and drives the main looper by hand, so posted and delayed
 * work such as the consent form and the ad setup gets to run. The tests set static state on
 * UserMessagingPlatform and ConfigManager, and resetConsent restores it after each test so consent
 * and config do not leak between tests. Each test reaches the ads through activity.mainComponent,
 * cast to DefaultAdManager where needed.
 */
package ads

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import admanager.DefaultAdManager
import applovin.AppLovinAdapterFactory
import adunits.OpenAppAdShower
import app.ads.AdRetryCallback
import app.config.storage.ConfigManager
import com.code.domain.app.model.AppConfig
import launch.startManifestProviders
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.MainActivity
import com.applovin.mediation.StandInMax
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The running main screen sets up its ad networks on the stand-ins (AppLovin sources without
 * ad unit ids start nothing and crash nothing); the banner slot shows on resume, hides on pause;
 * back from the background the app-open slot shows its ad. While consent is required the form shows, and again after each dismissal.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenAdsTest {
    @After
    fun resetConsent() {
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
        UserMessagingPlatform.formAvailable = false
        UserMessagingPlatform.formShows = 0
        UserMessagingPlatform.shownForm = null
        ConfigManager.cachedConfig = null
    }

    @Test
    fun requiredConsentShowsTheFormUntilTheStatusChanges() {
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.REQUIRED
        UserMessagingPlatform.formAvailable = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Idling a second of looper time lets the posted and delayed start-up work run, including
        // the first showing of the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, UserMessagingPlatform.formShows)

        // Dismissing the form while the status is still REQUIRED shows it again, so the count
        // rises to 2.
        UserMessagingPlatform.dismissShownForm()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, UserMessagingPlatform.formShows)

        // Once consent is OBTAINED, a dismissal shows nothing new and the count stays at 2.
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.OBTAINED
        UserMessagingPlatform.dismissShownForm()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, UserMessagingPlatform.formShows)
    }
    @Test
    fun adSetupRunsAfterResumeAndBannerSlotFollowsTheLifecycle() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The initialized flag is checked only after idling, because the test expects setup to run
        // from work posted after resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue((activity.mainComponent as DefaultAdManager).initialized)
        val slot = activity.findViewById<View>(R.id.bannerAdContainer)
        assertEquals(View.VISIBLE, slot.visibility)

        // pause hides the banner container and resume shows it again, with no looper idle needed
        // in between.
        controller.pause()
        assertEquals(View.GONE, slot.visibility)
        controller.resume()
        assertEquals(View.VISIBLE, slot.visibility)
    }

    @Test
    fun backToTheForegroundTheAppOpenSlotShowsItsAd() {
        // Starts the manifest's providers by hand so process lifecycle events reach
        // ProcessLifecycleOwner, which the background check below reads.
        startManifestProviders()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shower = (activity.mainComponent as DefaultAdManager).openApp.get() as OpenAppAdShower
        val shownIn = ArrayList<Any>()
        // a ready app-open ad that records where it is shown
        shower.rotator.addInstance(object : AdInstance() {
            val probe = AdConfig(activity, HashMap<String, String>(), "applovin", AdType.OpenApp)
            override fun attach(container: Any, callback: AdRetryCallback?, params: Map<*, *>?) { shownIn.add(container) }
            override fun getConfig() = probe
            override fun isReady() = true
            override fun release() {}
            override fun startLoad() {}
        })

        // Losing focus, pausing and stopping the only activity sends the process to the
        // background; the one-second idle lets ProcessLifecycleOwner's delayed stop run, so its
        // state becomes CREATED.
        controller.windowFocusChanged(false).pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // Coming back to the foreground is expected to attach the ready ad exactly once, with the
        // activity itself as the container.
        controller.start().resume().windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(activity), shownIn)
    }

    @Test
    fun anInterstitialMadeWithTheAppContextLoadsAndShowsInTheActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The config has an applovin_fullscreen_id entry, so the interstitial has an ad unit id to
        // load with.
        val config = AdConfig(activity, hashMapOf("applovin_fullscreen_id" to "unit-i"), "applovin", AdType.Fullscreen)
        // The ad is built from the application context but attached to the activity, and the test
        // checks that this pairing both loads and shows.
        val ad = AppLovinAdapterFactory().createInterstitial(activity.applicationContext, config)
        // The first attach, followed by an idle, is expected to leave the ad ready.
        ad.attach(activity, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ad.isReady)
        // A second attach on the ready ad must raise StandInMax.shows by exactly one.
        val shows = StandInMax.shows
        ad.attach(activity, null, null)
        assertEquals(shows + 1, StandInMax.shows)
    }

    @Test
    fun appLovinSourcesWithoutAdUnitIdsStartTheAppWithoutACrash() {
        // The config lists "applovin" as a native source for details and for banners but gives no
        // ad unit ids.
        ConfigManager.cachedConfig = AppConfig().apply { nativeDetailsAdSources.add("applovin"); nativeBannerAdSources.add("applovin") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue((activity.mainComponent as DefaultAdManager).initialized)
        // No native exit ads are built for sources that have no ids, and the activity keeps
        // running.
        assertTrue(activity.mainComponent.nativeAdExit.get().rotator.ads.isEmpty())
        assertFalse(activity.isFinishing)
    }
}
