/*
 * Runs twelve alarm-driven changes over a red and a green picture with shuffle on and collects
 * each colour shown. With only two pictures, any reshuffle that put the picture on screen first
 * would show it twice in a row, so the walk must alternate.
 */
package engine

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** With shuffle on, the list shuffled again when it wraps never gives the picture on screen twice in a row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperShuffleTest : EngineTestBase() {

    @Test
    fun aReshuffleNeverRepeatsThePictureOnScreen() {
        EngineSupport.storePictures(app, intArrayOf(Color.RED, Color.GREEN))
        val prefs = EngineSupport.prefs(app)
        prefs.edit().putBoolean("pref_key_wallpaper_enabled", true).putBoolean("pref_key_wallpaper_shuffle", true)
            .putString("pref_key_wallpaper_type", "home").commit()
        val seen = List(12) { EngineSupport.alarmChange(app, alarm) }
        // zipWithNext pairs each change with the next; the repeated colours must form an empty
        // list, and a failure prints which colours repeated.
        assertEquals(emptyList<Int>(), seen.zipWithNext().filter { it.first == it.second }.map { it.first })
    }
}
