/*
 * Grants photo access, stores a red and a green picture and enables the home-screen slideshow with
 * a last run of now, then asks WallpaperScheduler for the foreground service and builds the
 * service from the intent it started. The created service must be in the foreground with
 * notification id 2839 on the slideshow channel, showing the running message. Three broadcasts
 * then follow in order: NEXT sets the first picture on the home screen, PAUSE stores paused and
 * re-posts notification 2839 with the paused message, and CLOSE stops the foreground and clears
 * WallpaperService.instance. CLOSE comes last since after it the service is out of the foreground.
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

/** The foreground service, its notification and the notification's NEXT / PAUSE / CLOSE actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperServiceTest : EngineTestBase() {

    @Test
    fun serviceShowsItsNotificationAndTheActionsWork() {
        // Granted before anything starts, so the service and the NEXT change both run with picture
        // access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        EngineSupport.storePictures(app, intArrayOf(Color.RED, Color.GREEN))
        val prefs = EngineSupport.prefs(app)
        prefs.edit().putBoolean("pref_key_wallpaper_enabled", true).putString("pref_key_wallpaper_type", "home")
            .putLong("wallpaper_last_run_at", System.currentTimeMillis()).commit()

        // the app asks for the service as the slideshow starts; the system then creates it
        WallpaperScheduler.setServiceForeground(app, true)
        // Robolectric only records a started service; nextStartedService returns the intent the
        // scheduler sent, and the service is then built from it by hand.
        val started = shadowOf(app).nextStartedService
        assertEquals(WallpaperService::class.java.name, started.component!!.className)
        // get() returns the created service so its shadow can report the foreground notification.
        val service = Robolectric.buildService(WallpaperService::class.java, started).create().startCommand(0, 1).get()

        // The same id is used below to read the re-posted notification after PAUSE, so both checks
        // depend on 2839.
        assertEquals(2839, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("wallshow_wallpaper_slideshow_channel", notification.channelId)
        val manager = app.getSystemService(NotificationManager::class.java)
        // The channel must also exist in NotificationManager, since from API 26 a notification
        // posted to a channel that was never created is not shown.
        assertNotNull(manager.getNotificationChannel("wallshow_wallpaper_slideshow_channel"))
        assertEquals(app.getString(R.string.message_wallpaper_service_running), body(notification))

        // NEXT changes the wallpaper now
        prefs.edit().putLong("wallpaper_last_run_at", 0L).commit()
        EngineSupport.broadcast(app, "${EngineSupport.PKG}.ACTION_NEXT")
        // Red is the first of the two stored pictures, and FLAG_SYSTEM is the home screen,
        // matching the "home" type.
        assertEquals(Color.RED, EngineSupport.awaitWallpaper(app, WallpaperManager.FLAG_SYSTEM, null))

        // PAUSE sets paused and re-posts the notification
        EngineSupport.broadcast(app, "${EngineSupport.PKG}.ACTION_PAUSE")
        assertTrue(prefs.getBoolean("pref_key_wallpaper_paused", false))
        // getNotification(2839) reads what the notification manager holds now, so it sees the
        // re-posted notification rather than the foreground one captured earlier.
        assertEquals(app.getString(R.string.message_wallpaper_service_paused), body(shadowOf(manager).getNotification(2839)))

        // CLOSE ends the foreground
        EngineSupport.broadcast(app, "${EngineSupport.PKG}.ACTION_CLOSE")
        // The shadow records stopForeground, so this checks that CLOSE left the foreground.
        assertTrue(shadowOf(service).isForegroundStopped)
        assertNull(WallpaperService.instance)
    }

}
