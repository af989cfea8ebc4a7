/*
 * With the slideshow enabled, paused and set for both screens, an alarm broadcast is sent and the
 * change work awaited; no home wallpaper and no next-file marker may appear. The last-run time is
 * then zeroed and ACTION_NEXT sent, and the lock screen must turn red, so a manual NEXT still
 * changes the picture while paused.
 */
package engine

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Color
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** While paused the alarm changes nothing, and NEXT still changes the wallpaper. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperPauseTest : EngineTestBase() {

    @Test
    fun pausedSkipsTheAlarmButNextStillChanges() {
        EngineSupport.storePictures(app, colors)
        val prefs = EngineSupport.prefs(app)
        prefs.edit().putBoolean("pref_key_wallpaper_enabled", true).putBoolean("pref_key_wallpaper_paused", true)
            .putString("pref_key_wallpaper_type", "both").commit()
        EngineSupport.broadcast(app, alarm)
        // Waiting for the change work first is what gives the null checks below meaning; without
        // it they could pass only because the work had not run yet.
        EngineSupport.awaitChangeWork(app)
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(prefs.getString("wallpaper_next_file", null))

        // Zeroing the last-run time before NEXT matches what the service test does before its own
        // NEXT.
        prefs.edit().putLong("wallpaper_last_run_at", 0L).commit()
        EngineSupport.broadcast(app, "${EngineSupport.PKG}.ACTION_NEXT")
        assertEquals(Color.RED, EngineSupport.awaitWallpaper(app, WallpaperManager.FLAG_LOCK, null))
    }
}
