/*
 * Stores one blue picture, enables the slideshow for the lock screen and hands the command_run_job
 * action straight to a WallpaperService built by Robolectric. The test then waits for the
 * lock-screen wallpaper to turn blue and for the shadow AlarmManager to hold a scheduled alarm, so
 * one startCommand call must both change the picture and plan the next run.
 */
package engine

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import app.startup.WallpaperScheduler
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.service.WallpaperService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The service's command_run_job changes the wallpaper and sets the next alarm. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperCommandTest : EngineTestBase() {

    @Test
    fun commandRunJobChangesTheWallpaperAndSetsTheNextAlarm() {
        // With a single picture the expected colour cannot depend on which picture the engine
        // picks.
        EngineSupport.storePictures(app, intArrayOf(Color.BLUE))
        EngineSupport.prefs(app).edit().putBoolean("pref_key_wallpaper_enabled", true)
            .putString("pref_key_wallpaper_type", "lock").commit()
        val intent = android.content.Intent(app, WallpaperService::class.java).setAction("command_run_job")
        // startCommand(0, 1) passes flags 0 and start id 1 with the intent given to buildService,
        // so no real startService call is involved.
        Robolectric.buildService(WallpaperService::class.java, intent).create().startCommand(0, 1)
        assertEquals(Color.BLUE, EngineSupport.awaitWallpaper(app, WallpaperManager.FLAG_LOCK, null))
        val alarms = shadowOf(app.getSystemService(android.app.AlarmManager::class.java))
        // Polled with waitFor instead of asserted at once, so the alarm may be set after the
        // wallpaper change without failing the test.
        EngineSupport.waitFor("the next alarm") { alarms.scheduledAlarms.isNotEmpty() }
    }
}
