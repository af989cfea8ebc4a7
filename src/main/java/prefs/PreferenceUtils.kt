/*
 * Every getter here, whatever its name, ends in PreferenceManager.getDefaultSharedPreferences for
 * the given context, so all callers read and write one preferences file. prefName gives that
 * file's name for code that opens it by name; for a package "a.b" it returns "a_b"-free form
 * "a.b_preferences".
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's one getter of the default shared preferences (the files name it prefs.PreferenceUtils,
 * preference.PreferenceUtils, reflection.PreferenceUtils, reflection.getPrefs, reflection.CommonUtils,
 * reflection.PreferenceStore, settings.preferences, storage.PrefsUtils, prefs.Prefs,
 * prefs.PreferenceHelper, app.prefs.PreferenceHelper, prefs.PrefsManager, app.preferences.prefName).
 * Every form returns the same preferences file.
 */
object PreferenceUtils {

    /**
     * The one real lookup; every other function delegates here, so a change to which file is used
     * belongs only in this body.
     */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun getDefaultPreferences(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getDefaultPrefs(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun get(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun preferences(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    @JvmName("getPrefsOf")
    fun Context.getPrefs(): SharedPreferences = getPreferences(this)

    /** The name of the default preferences file, for getSharedPreferences(name, MODE_PRIVATE). */
    @JvmStatic
    fun prefName(context: Context): String = context.packageName + "_preferences"
}
