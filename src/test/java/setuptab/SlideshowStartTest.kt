/*
 * Checks the btnStart toggle through three effects: the enabled preference, the next alarm in the
 * AlarmManager shadow, and the button text. The enabled flag is read right after the click without
 * idling, so the click must write it itself. The alarm is polled because scheduling can finish
 * later.
 */
package setuptab

import android.app.AlarmManager
import com.angolix.android.wallpaper.slideshow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceUtils

/** btnStart starts the slideshow (schedule set) and a second tap stops it (schedule gone). */
@RunWith(RobolectricTestRunner::class)
class SlideshowStartTest {
    @Test
    fun startThenStop() {
        val (activity, fragment) = openSetupTab()
        val prefs = PreferenceUtils.getPreferences(activity)
        val key = activity.getString(R.string.pref_key_wallpaper_enabled)
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        fragment.binding.btnStart.performClick()
        assertTrue(prefs.getBoolean(key, false))
        assertTrue(waitFor { alarms.nextScheduledAlarm != null })
        assertEquals(activity.getString(R.string.btn_stop), fragment.binding.btnStart.text.toString())

        // The paused flag is set by hand before stopping, so the test can show that stopping
        // clears it too.
        prefs.edit().putBoolean(activity.getString(R.string.pref_key_wallpaper_paused), true).apply()
        fragment.binding.btnStart.performClick()
        assertFalse(prefs.getBoolean(key, true))
        assertFalse(prefs.getBoolean(activity.getString(R.string.pref_key_wallpaper_paused), true))
        // Waits two seconds so any late scheduling work has run before the alarm is checked to be
        // gone.
        waitFor(2) { false }
        assertNull(alarms.nextScheduledAlarm)
        assertEquals(activity.getString(R.string.btn_start), fragment.binding.btnStart.text.toString())
    }
}
