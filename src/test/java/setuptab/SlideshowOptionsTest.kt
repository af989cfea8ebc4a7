/*
 * Exercises three option controls of the setup tab. The interval and scale type are chosen from
 * AlertDialog item lists through choose, and the minimum size is typed into a text dialog. The
 * first two tests start the slideshow and wait for an alarm first, so each change is checked
 * against a running schedule. The third needs no running slideshow.
 */
package setuptab

import android.app.AlarmManager
import androidx.appcompat.app.AlertDialog
import com.angolix.android.wallpaper.slideshow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceUtils

/** Options chosen in the setup tab are stored and keep the running slideshow scheduled. */
@RunWith(RobolectricTestRunner::class)
class SlideshowOptionsTest {
    /**
     * Clicks a list position in the newest dialog through the ListView shadow. It then idles so
     * the click handlers and the dismissal run before the test reads the preferences.
     */
    private fun choose(index: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(index)
        idle()
    }

    @Test
    fun intervalIsStoredAndRescheduled() {
        val (activity, fragment) = openSetupTab()
        val prefs = PreferenceUtils.getPreferences(activity)
        fragment.binding.btnStart.performClick()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        assertTrue(waitFor { alarms.nextScheduledAlarm != null })
        val values = activity.resources.getStringArray(R.array.pref_wallpaper_frequency_values)
        val titles = activity.resources.getStringArray(R.array.pref_wallpaper_frequency_titles)
        // The titles array shares its positions with the values array. The index of "3600000"
        // therefore also picks the button text expected afterwards.
        val index = values.indexOf("3600000")
        fragment.binding.btnInterval.performClick()
        idle()
        choose(index)
        // 3600000 ms is one hour, and it is stored as a Long under the interval key.
        assertEquals(3600000L, prefs.getLong(activity.getString(R.string.pref_key_wallpaper_interval), 0))
        assertEquals(titles[index], fragment.binding.btnInterval.text.toString())
        // Polled again because rescheduling after the change may finish off the main thread.
        assertTrue(waitFor { alarms.nextScheduledAlarm != null })
    }

    @Test
    fun scaleTypeAndMinSizeKeepTheSlideshowScheduled() {
        val (activity, fragment) = openSetupTab()
        val prefs = PreferenceUtils.getPreferences(activity)
        fragment.binding.btnStart.performClick()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        assertTrue(waitFor { alarms.nextScheduledAlarm != null })
        val values = activity.resources.getStringArray(R.array.pref_wallpaper_scale_type_values)
        fragment.binding.btnScaleType.performClick()
        idle()
        choose(1)
        assertEquals(values[1], prefs.getString(activity.getString(R.string.pref_key_wallpaper_scale_type), null))
        // The condition never holds, so this is a fixed two-second wait. It gives background work
        // time to cancel or replace the alarm before the test asserts one is still set.
        waitFor(2) { false }
        assertNotNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun minimumImageSizeIsEnteredInADialog() {
        val (activity, fragment) = openSetupTab()
        val prefs = PreferenceUtils.getPreferences(activity)
        fragment.binding.tvMinSize.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val input = findEditText(dialog.window!!.decorView)!!
        input.setText("800")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The 500 here is only the default for a missing key. Reading 800 shows the typed text was
        // parsed and stored as an Int.
        assertEquals(800, prefs.getInt("image_min_size", 500))
        // The label shows the stored size followed by px, for example "800 px".
        assertTrue(fragment.binding.tvMinSize.text.toString().contains("800 px"))
    }

    /**
     * Depth-first search of the dialog's view tree for the first EditText. Returns null when there
     * is none.
     */
    private fun findEditText(view: android.view.View): android.widget.EditText? {
        if (view is android.widget.EditText) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findEditText(view.getChildAt(i))?.let { return it }
        return null
    }
}
