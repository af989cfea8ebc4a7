/*
 * Stores the colour list, enables the home-screen slideshow with shuffle off and fires the alarm
 * four times, recording the colour set each time and the file name left in wallpaper_next_file
 * after each change. The expected red, green, blue, red shows the in-order walk wrapping back to
 * the start, and the markers show that the stored value always names the picture after the one
 * just set.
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

/** The wallpaper change engine, driven by the app's alarm broadcast and widget/notification NEXT. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperEngineTest : EngineTestBase() {

    @Test
    fun alarmBroadcastSetsTheNextPictureInOrderAndWraps() {
        EngineSupport.storePictures(app, colors)
        val prefs = EngineSupport.prefs(app)
        prefs.edit().putBoolean("pref_key_wallpaper_enabled", true).putBoolean("pref_key_wallpaper_shuffle", false)
            .putString("pref_key_wallpaper_type", "home").commit()
        // Kept to check at the end that a home-only run never writes the lock-screen wallpaper.
        val shadow = shadowOf(WallpaperManager.getInstance(app))
        val seen = ArrayList<Int>()
        val markers = ArrayList<String?>()
        repeat(4) {
            seen.add(EngineSupport.alarmChange(app, alarm))
            // substringAfterLast('/') keeps only the file name, so the check does not depend on
            // the storage folder; the entry is null when the key is unset.
            markers.add(prefs.getString("wallpaper_next_file", null)?.substringAfterLast('/'))
        }
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE, Color.RED), seen)
        // Trace: after p0 (red) the marker names p1, after p1 it names p2, after p2 it wraps to
        // p0, and after p0 again it names p1.
        assertEquals(listOf("p1.png", "p2.png", "p0.png", "p1.png"), markers)
        assertNull(shadow.getBitmap(WallpaperManager.FLAG_LOCK))
    }

}
