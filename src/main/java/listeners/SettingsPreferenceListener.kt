/*
 * Ignores every change it is told of, whatever the key, null included; registering it has no
 * effect on the stored values.
 */
package listeners

import android.content.SharedPreferences

/**
 * The settings screen's listener on the default preferences, registered while the screen lives.
 * The summaries and the night mode are kept by the preference listeners, so a change needs nothing
 * more here.
 */
class SettingsPreferenceListener : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    }
}
