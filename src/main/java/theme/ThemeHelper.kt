/*
 * Sets the process-wide AppCompat night mode from UiUtils.isNightMode: true forces dark, false
 * forces light, so the system setting is never followed.
 */
package theme

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.code.app.utils.UiUtils

/** Applies the stored night-mode setting to the app. */
object ThemeHelper {

    @JvmStatic
    fun applyNightMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (UiUtils.isNightMode(context)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
