/*
 * Sends BOOT_COMPLETED to the app package and checks what the boot handling restores for each
 * combination of slideshow preferences. With the slideshow on, WallpaperService is started and an
 * alarm is set. With it off, a service stop is seen and no alarm is set. In periodic mode, no
 * unfinished periodic work remains after a stop. EngineSupport resets statics and preferences
 * before each test and waits out late background tasks after it.
 */
package engine

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import app.startup.WallpaperScheduler
import com.code.app.service.WallpaperService
import periodic.PeriodicScheduler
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

/** BOOT_COMPLETED restores the slideshow through the manifest's BootReceiver. */
@RunWith(RobolectricTestRunner::class)
class BootTest {

    private val app: android.app.Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the AlarmManager shadow afresh.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before fun setUp() = EngineSupport.setUp(app)
    @After fun tearDown() = EngineSupport.tearDown()

    @Test
    fun bootWithTheSlideshowOnStartsTheServiceAndItsAlarm() {
        // Only the slideshow flag is set, so every other preference keeps its default after setUp
        // cleared them.
        EngineSupport.prefs(app).edit().putBoolean("pref_key_wallpaper_enabled", true).commit()
        EngineSupport.broadcast(app, Intent.ACTION_BOOT_COMPLETED)
        // peek leaves the started service queued so the next line can pop it and check its class.
        EngineSupport.waitFor("the service start") { shadowOf(app).peekNextStartedService() != null }
        assertEquals(WallpaperService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        EngineSupport.waitFor("the alarm") { alarms.scheduledAlarms.isNotEmpty() }
    }

    @Test
    fun bootWithTheSlideshowOffStartsNothing() {
        EngineSupport.broadcast(app, Intent.ACTION_BOOT_COMPLETED)
        // the off branch ends by stopping the service-based scheduler
        EngineSupport.waitFor("the stop") { shadowOf(app).nextStoppedService != null }
        // Checked only after the stop was seen, so the boot handling has finished: nothing started
        // and no alarm.
        assertNull(shadowOf(app).peekNextStartedService())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun bootAfterStopInPeriodicModeLeavesNoWork() {
        val prefs = EngineSupport.prefs(app)
        // Notification off with the slideshow on is the set-up this test calls periodic mode, in
        // which a boot enqueues the unique periodic work.
        prefs.edit().putBoolean("pref_key_wallpaper_notification", false).putBoolean("pref_key_wallpaper_enabled", true).commit()
        val work = WorkManager.getInstance(app)
        // Only unfinished work counts, since cancelled or finished entries stay in WorkManager's
        // records.
        fun pending() = work.getWorkInfosForUniqueWork(PeriodicScheduler.PERIODIC_WORK).get().filter { !it.state.isFinished }
        EngineSupport.broadcast(app, Intent.ACTION_BOOT_COMPLETED)
        EngineSupport.waitFor("the periodic work") { pending().isNotEmpty() }
        // Stop, as the setup tab's button does: the flag goes off and both schedules are cancelled
        prefs.edit().putBoolean("pref_key_wallpaper_enabled", false).commit()
        WallpaperScheduler.cancel(app)
        EngineSupport.broadcast(app, Intent.ACTION_BOOT_COMPLETED)
        // The second boot's background tasks must end before the check, or work enqueued late
        // could appear after it.
        EngineSupport.awaitAppTasks()
        // No unfinished work: a boot with the flag off must not enqueue again what the stop
        // cancelled.
        assertEquals(emptyList<Any>(), pending())
    }
}
