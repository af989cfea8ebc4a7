/*
 * Writes the switch's new value to the default preferences itself, then has ThemeHelper apply
 * night mode, and always accepts the change.
 */
package listeners

import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.code.app.view.more.settings.SettingsActivity
import theme.ThemeHelper

/** The night-mode switch: stores the new value and applies it to the app at once. */
class NightModeChangeListener(private val fragment: SettingsActivity.SettingsFragment) :
    Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // When it has no context it skips both steps but still accepts the change.
        val context = fragment.context ?: return true
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(preference.key, newValue == true)
            .apply()
        ThemeHelper.applyNightMode(context)
        return true
    }
}
