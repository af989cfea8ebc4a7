/*
 * Copies the new value's text into the summary and always accepts the change.
 */
package listeners

import androidx.preference.Preference

/** Shows a preference's value as its summary, now and on every change. */
class SummaryChangeListener : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // A null value clears the summary.
        preference.summary = newValue?.toString()
        return true
    }
}
