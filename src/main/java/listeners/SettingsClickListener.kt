/*
 * Picks the ringtone request code from the index given at construction and returns whatever the
 * fragment's picker call returns as the click's handled flag.
 */
package listeners

import androidx.preference.Preference
import com.code.app.view.more.settings.SettingsActivity

/**
 * Clicks on the settings rows, by index: 1 picks the download-complete ringtone (request 1234),
 * 2 the download-failed ringtone (request 1235). 0, the download location, has no picker in the
 * app, so the click is left unhandled.
 */
class SettingsClickListener(
    private val fragment: SettingsActivity.SettingsFragment,
    private val index: Int
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Any index besides 1 and 2 returns false, leaving the click to the preference's default
        // handling.
        return when (index) {
            1 -> fragment.openRingtonePicker(preference, 1234)
            2 -> fragment.openRingtonePicker(preference, 1235)
            else -> false
        }
    }
}
