package theme

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.e_2

/** Applies the stored night-mode setting to the app. */
object ThemeHelper {

    @JvmStatic
    fun applyNightMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (e_2.N(context)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
