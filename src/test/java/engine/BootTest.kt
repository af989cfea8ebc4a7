package engine

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.code.app.service.WallpaperService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J14: BOOT_COMPLETED restores the slideshow through the manifest's BootReceiver. */
@RunWith(RobolectricTestRunner::class)
class BootTest {

    private val app: android.app.Application = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before fun setUp() = EngineSupport.setUp(app)
    @After fun tearDown() = EngineSupport.tearDown()

    @Test
    fun bootWithTheSlideshowOnStartsTheServiceAndItsAlarm() {
        EngineSupport.prefs(app).edit().putBoolean("pref_key_wallpaper_enabled", true).commit()
        EngineSupport.broadcast(app, Intent.ACTION_BOOT_COMPLETED)
        EngineSupport.waitFor("the service start") { shadowOf(app).peekNextStartedService() != null }
        assertEquals(WallpaperService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        EngineSupport.waitFor("the alarm") { alarms.scheduledAlarms.isNotEmpty() }
    }

    @Test
    fun bootWithTheSlideshowOffStartsNothing() {
        EngineSupport.broadcast(app, Intent.ACTION_BOOT_COMPLETED)
        // the off branch ends by stopping the service-based scheduler
        EngineSupport.waitFor("the stop") { shadowOf(app).nextStoppedService != null }
        assertNull(shadowOf(app).peekNextStartedService())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
