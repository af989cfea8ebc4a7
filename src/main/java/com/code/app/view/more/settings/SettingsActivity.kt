/*
 * Hosts the settings screen. The activity applies the locale wrapper, theme and day/night mode
 * before it is created, then shows SettingsFragment. The fragment inflates root_preferences, fills
 * in summaries through bindSummary, attaches click listeners to the download location and the two
 * ringtone preferences, and attaches a change listener to night mode. openRingtonePicker opens the
 * system ringtone picker, preset to the stored URI. onActivityResult saves the picked URI for
 * request codes 1234 and 1235 and refreshes that preference's summary. A shared-preference
 * listener is registered in the fragment's onCreate and removed in onDestroy.
 */
package com.code.app.view.more.settings

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.angolix.android.wallpaper.slideshow.R
import listeners.NightModeChangeListener
import listeners.SettingsPreferenceListener
import listeners.SettingsClickListener
import listeners.SummaryChangeListener
import locale.LocaleUtils
import prefs.PreferenceUtils

class SettingsActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup in this activity goes through the wrapped context, so strings
        // follow the locale that LocaleUtils selects.
        val wrapContext = LocaleUtils.wrapContext(newBase)
        super.attachBaseContext(wrapContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeId = com.code.app.utils.UiUtils.appTheme(this)
        LocaleUtils.wrapContext(this)
        // Theme and night mode are set through the delegate before super.onCreate, so the first
        // views inflated already use them.
        delegate.setTheme(themeId)
        delegate.applyDayNight()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // replace swaps out whatever fragment is in the settings container, including one restored
        // after recreation, so only one SettingsFragment is shown.
        supportFragmentManager.beginTransaction().let { transaction ->
            transaction.replace(R.id.settings, SettingsFragment())
            transaction.commit()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The fragment transaction is not on the back stack, so pressing Up acts like Back and
            // leaves the activity.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    class SettingsFragment : PreferenceFragmentCompat() {

        /**
         * The field is nullable so onDestroy can drop it after unregistering; the non-null
         * assertion in onCreate holds because onCreate runs first.
         */
        var preferenceChangeListener: SettingsPreferenceListener? = SettingsPreferenceListener()

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // With no attached context, nothing is inflated and no listeners are bound.
            val context = context ?: return
            // Inflates root_preferences (or the nested screen that rootKey names) and shows it.
            setPreferencesFromResource(R.xml.root_preferences, rootKey)

            // bind preference summary and listener
            bindSummary(
                findPreference<Preference>(getString(R.string.pref_key_download_threads))!!,
                preferenceManager.sharedPreferences?.getString(getString(R.string.pref_key_download_threads), "3")!!
            )

            // The location summary defaults to the public Downloads folder when it exists,
            // otherwise to the app's own external Downloads folder; inside bindSummary a stored
            // value still takes priority over this default.
            val key = getString(R.string.pref_key_download_location)
            val preference = findPreference<Preference>(key)!!
            var downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadDir.exists()) {
                downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            }
            val prefValue = downloadDir.absolutePath
            bindSummary(preference, prefValue)

            // Both ringtone summaries fall back to the literal "Default" until a URI has been
            // stored under their keys.
            bindSummary(
                findPreference<Preference>(getString(R.string.pref_key_ringtone_download_complete))!!,
                "Default"
            )
            bindSummary(findPreference<Preference>(getString(R.string.pref_key_ringtone_download_fail))!!, "Default")

            // Each clickable preference gets its own SettingsClickListener, built with this
            // fragment and a distinct integer: 0 for location, 1 for the completion ringtone, 2
            // for the failure ringtone.
            findPreference<Preference>(getString(R.string.pref_key_download_location))?.onPreferenceClickListener =
                SettingsClickListener(
                    this, 0
                )
            findPreference<Preference>(getString(R.string.pref_key_ringtone_download_complete))?.onPreferenceClickListener =
                SettingsClickListener(
                    this, 1
                )
            findPreference<Preference>(getString(R.string.pref_key_ringtone_download_fail))?.onPreferenceClickListener =
                SettingsClickListener(
                    this, 2
                )
            // Night mode gets NightModeChangeListener instead of a summary listener, because
            // bindSummary is never called for it.
            findPreference<Preference>(getString(R.string.pref_key_theme_night_mode))?.onPreferenceChangeListener =
                NightModeChangeListener(this)
        }

        /**
         * Returns false without launching anything while the fragment is detached; otherwise it
         * starts the picker under the given request code and returns true, and the picked tone
         * arrives in onActivityResult.
         */
        fun openRingtonePicker(preference: Preference, requestCode: Int): Boolean {
            if (activity == null) {
                return false
            }
            val sp = PreferenceUtils.getDefaultPrefs(requireContext())
            // An empty stored value means no existing URI is passed, so the picker opens with
            // nothing preselected.
            val oldRingtone = sp.getString(preference.key, "")

            val ringtoneIntent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
                putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.title_ringtones))
                // The picker hides the silent entry, shows the system default entry, and lists
                // alarm sounds.
                putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
                putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
                if (!TextUtils.isEmpty(oldRingtone)) {
                    putExtra(
                        RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(
                        oldRingtone
                    )
                    )
                }
            }

            startActivityForResult(ringtoneIntent, requestCode)

            return true
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Only results that carry data under request code 1234 (download complete) or 1235
            // (download failed) are handled here; everything else, including a cancelled picker
            // with no data, goes to super.
            if (data != null &&
                (requestCode == 1234 || requestCode == 1235)) {
                if (activity == null) {
                    return
                }

                val sp = PreferenceUtils.getDefaultPrefs(requireContext())
                val ringtone =
                    data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                // A null picked URI leaves both the stored value and the summary unchanged.
                if (ringtone != null) {
                    val pref = getString(
                        if (requestCode == 1234) {
                            R.string.pref_key_ringtone_download_complete
                        } else {
                            R.string.pref_key_ringtone_download_fail
                        }
                    )
                    // If the preference is not on the current screen, the pick is discarded
                    // without being saved.
                    val preference = findPreference<Preference>(pref)
                    if (preference != null) {
                        val ringtoneUri = ringtone.toString()
                        // apply writes to disk in the background, but the in-memory value is
                        // visible to later reads at once.
                        sp.edit().putString(pref, ringtoneUri).apply()

                        // Set the preference summary.
                        if (TextUtils.isEmpty(ringtoneUri)) {
                            preference.setSummary(preference.context.getString(R.string.pref_ringtone_silent))
                        } else {
                            val ringtone = RingtoneManager.getRingtone(preference.context, Uri.parse(ringtoneUri))
                            if (ringtone == null) {
                                // Clear the summary if there was a lookup error.
                                preference.setSummary(null)
                            } else {
                                // Set the summary to reflect the new ringtone display
                                // name.
                                try {
                                    // If getTitle throws, the exception is swallowed and the
                                    // previous summary stays in place.
                                    preference.setSummary(
                                        ringtone.getTitle(
                                            preference.context
                                        )
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val sp = PreferenceUtils.getDefaultPrefs(requireContext())
            // Registered on the same default preferences that onDestroy later unregisters from, so
            // the pair always matches.
            sp.registerOnSharedPreferenceChangeListener(preferenceChangeListener!!)
        }

        override fun onDestroy() {
            super.onDestroy()
            val sp = PreferenceUtils.getDefaultPrefs(requireContext())
            // The listener is unregistered before the field is nulled; once the reference is gone
            // it could no longer be removed.
            sp.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
            preferenceChangeListener = null
        }

        companion object {
            @JvmStatic
            fun bindSummary(preference: Preference, value: String) {
                val summaryListener = SummaryChangeListener()
                preference.onPreferenceChangeListener = summaryListener
                summaryListener.onPreferenceChange(
                    preference,
                    PreferenceUtils.getDefaultPrefs(preference.context).getString(preference.key, value)
                )
            }
        }
    }
}
