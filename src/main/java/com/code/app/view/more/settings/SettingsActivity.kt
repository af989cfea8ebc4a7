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
import androidx.fragment.app.a_2
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.angolix.android.wallpaper.slideshow.R
import listeners.NightModeChangeListener
import listeners.PickerClickListener
import listeners.SettingsClickListener
import listeners.SummaryChangeListener
import prefs.PreferenceFragmentBase
import prefs.PrefsInflater
import prefs.PreferenceUtils as PrefsManager
import util.ContextHelper

class SettingsActivity : AppCompatActivity() {

    /**
     * A base context can be attached only once, so it is wrapped before being handed to super.
     */
    override fun attachBaseContext(newBase: Context) {
        val wrapContext = ContextHelper.wrap(newBase)
        super.attachBaseContext(wrapContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These steps run ahead of super.onCreate and setContentView, so whatever they set is in
        // place before the layout inflates.
        val nightMode = com.bumptech.glide.e_2.D(this)
        ContextHelper.wrap(this)
        delegate.o(nightMode)
        delegate.b()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // This runs on every onCreate, including after recreation. Because the fragment is
        // replaced rather than added, the container holds one SettingsFragment.
        a_2(supportFragmentManager).let { transaction ->
            // 2 replaces the fragment in the container
            transaction.d(R.id.settings, SettingsFragment(), null, 2)
            transaction.f()
        }
        supportActionBar?.m(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow behaves exactly like Back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Settings screen that shows stored values as summaries and saves the ringtone URIs picked for
     * download events.
     */
    class SettingsFragment : PreferenceFragmentBase() {

        var preferenceChangeListener: PickerClickListener? = PickerClickListener()

        override fun onCreatePrefs(rootKey: String?) {
            val context = context ?: return
            // A null prefsManager means this ran before super.onCreate, when no manager exists
            // yet.
            val preferenceManager = this.prefsManager ?: throw RuntimeException("This should be called after super.onCreate.")

            val inflaterContext = requireContext()
            // noCommit stays true only while the XML inflates. The editor is then applied once and
            // the flag cleared.
            preferenceManager.noCommit = true
            val inflater = PrefsInflater(inflaterContext, preferenceManager)
            val xml = inflaterContext.resources.getXml(R.xml.root_preferences)
            // The parser is closed even when inflation throws.
            val group = try {
                inflater.inflate(xml)
            } finally {
                xml.close()
            }
            // If the XML root is not a PreferenceScreen, this cast throws ClassCastException.
            val screen = group as PreferenceScreen
            screen.k(preferenceManager)

            val editor = preferenceManager.editor
            editor?.apply()
            preferenceManager.noCommit = false
            val preferenceScreen: PreferenceScreen
            // A non-null rootKey picks a nested screen. A key naming any other kind of preference
            // is rejected.
            val root = if (rootKey != null) {
                val preference = screen.y(rootKey)
                if (preference is PreferenceScreen) {
                    preference
                } else {
                    throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
                }
            } else {
                screen
            }
            preferenceScreen = root
            val manager = this.prefsManager
            val oldRoot = manager.rootScreen
            var result: Boolean
            // This is a reference comparison. Setting the same screen again gives false, so
            // nothing further is posted.
            if (preferenceScreen !== oldRoot) {
                if (oldRoot != null) {
                    oldRoot.n()
                }
                manager.rootScreen = preferenceScreen
                result = true
            } else {
                result = false
            }

            if (result && preferenceScreen != null) {
                havePrefs = true
                // Message 1 is posted only after init, and only when none is pending, so repeated
                // calls queue at most one.
                if (initDone && !handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget()
                }
            }

            // bind preference summary and listener
            bindSummary(
                findPref(getString(R.string.pref_key_download_threads))!!,
                this.prefsManager.getSharedPreferences()?.getString(getString(R.string.pref_key_download_threads), "3")!!
            )

            val key = getString(R.string.pref_key_download_location)
            val preference = findPref(key)!!
            // The public Downloads folder is preferred. Otherwise the app's own external Downloads
            // folder is used. The !! throws when external storage is unavailable and that call
            // returns null.
            var downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadDir.exists()) {
                downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            }
            // This path is only a fallback: a stored location wins in bindSummary.
            val prefValue = downloadDir.absolutePath
            bindSummary(preference, prefValue)

            bindSummary(
                findPref(getString(R.string.pref_key_ringtone_download_complete))!!,
                "Default"
            )
            // "Default" is shown only while no ringtone URI is stored for the key.
            bindSummary(findPref(getString(R.string.pref_key_ringtone_download_fail))!!, "Default")

            // Indices 0 to 2 follow the order location, completion ringtone, failure ringtone, and
            // give each listener a distinct value.
            findPref(getString(R.string.pref_key_download_location))?.g =
                SettingsClickListener(
                    this, 0
                )
            findPref(getString(R.string.pref_key_ringtone_download_complete))?.g =
                SettingsClickListener(
                    this, 1
                )
            findPref(getString(R.string.pref_key_ringtone_download_fail))?.g =
                SettingsClickListener(
                    this, 2
                )
            findPref(getString(R.string.pref_key_theme_night_mode))?.f =
                NightModeChangeListener(this)
        }

        /**
         * Returns false when detached, without launching anything. Only alarm sounds are listed,
         * with Default shown and Silent hidden. A stored URI is preselected only when it is
         * non-empty.
         */
        fun openRingtonePicker(preference: Preference, requestCode: Int): Boolean {
            if (activity == null) {
                return false
            }
            val sp = PrefsManager.getDefaultPrefs(requireContext())
            val oldRingtone = sp.getString(preference.m, "")

            val ringtoneIntent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
                putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.title_ringtones))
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
            // Only 1234 and 1235 with result data are handled here. 1234 stores under the
            // completion key, 1235 under the failure key, and everything else goes to super.
            if (data != null &&
                (requestCode == 1234 || requestCode == 1235)) {
                if (activity == null) {
                    return
                }

                val sp = PrefsManager.getDefaultPrefs(requireContext())
                val ringtone =
                    data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                // With no picked URI, the stored value stays unchanged.
                if (ringtone != null) {
                    val pref = getString(
                        if (requestCode == 1234) {
                            R.string.pref_key_ringtone_download_complete
                        } else {
                            R.string.pref_key_ringtone_download_fail
                        }
                    )
                    val preference = findPref(pref)
                    // The URI is saved only when the preference exists on the shown screen.
                    if (preference != null) {
                        val ringtoneuri = ringtone.toString()
                        sp.edit().putString(pref, ringtoneuri).apply()

                        val uri = ringtoneuri
                        // Set the preference summary.
                        if (TextUtils.isEmpty(uri)) {
                            preference.v(preference.b.getString(R.string.pref_ringtone_silent))
                        } else {
                            val ringtone = RingtoneManager.getRingtone(preference.b, Uri.parse(uri))
                            if (ringtone == null) {
                                // Clear the summary if there was a lookup error.
                                preference.v(null)
                            } else {
                                // Set the summary to reflect the new ringtone display
                                // name.
                                try {
                                    // getTitle can throw. In that case the summary keeps its
                                    // previous text.
                                    preference.v(
                                        ringtone.getTitle(
                                            preference.b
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
            val sp = PrefsManager.getDefaultPrefs(requireContext())
            // SharedPreferences holds listeners weakly, so the field keeps this one alive until
            // onDestroy unregisters it.
            sp.registerOnSharedPreferenceChangeListener(preferenceChangeListener!!)
        }

        override fun onDestroy() {
            super.onDestroy()
            val sp = PrefsManager.getDefaultPrefs(requireContext())
            sp.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
            preferenceChangeListener = null
        }

        companion object {
            const val DEFAULT_INDEX = 0

            @JvmStatic
            fun bindSummary(preference: Preference, value: String) {
                val summaryListener = SummaryChangeListener()
                preference.f = summaryListener
                summaryListener.a(
                    preference,
                    PrefsManager.getDefaultPrefs(preference.b).getString(preference.m, value)
                )
            }
        }
    }
}
