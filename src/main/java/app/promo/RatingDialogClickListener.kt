/*
 * Handles a click on the rating dialog: shows a thank-you toast, then either counts feedback
 * toward marking rating as done and sends feedback, or shares the app, and finally reports
 * completion.
 */
package app.promo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import prefs.PreferenceUtils.prefName
import com.angolix.android.wallpaper.slideshow.R
import com.code.domain.app.model.AppConfig
import com.code.app.utils.ScreenUtils
import app.internal.IntentUtils

class RatingDialogClickListener(
    private val activity: Activity,
    private val config: AppConfig,
    private val callback: ((complete: Boolean) -> Unit)?
) :
    DialogInterface.OnClickListener {
    /**
     * The clicked button index is ignored, so every button takes the same path.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Shows the thank-you message
        ScreenUtils.showToast(activity, R.string.rating_thank_you, Toast.LENGTH_LONG)

        val prefs = activity.getSharedPreferences(prefName(activity), Context.MODE_PRIVATE)

        if (config.review5) {
            val feedback = prefs.getInt("KEY_RATE_FEEDBACK_COUNT", 0) + 1

            // With reviewFbk 3 and stored count 2, feedback becomes 3, so rating is marked done
            // and the count is not rewritten.
            if (feedback >= config.reviewFbk) {
                val appContext = activity.applicationContext
                val appPrefs =
                    appContext.getSharedPreferences(
                        prefName(appContext),
                        Context.MODE_PRIVATE
                    )
                appPrefs.edit().putBoolean("KEY_RATE_DONE", true)
                    .putInt("KEY_RATE_APP_VERSION", 2312290).apply()
            } else prefs.edit().putInt("KEY_RATE_FEEDBACK_COUNT", feedback).apply()

            IntentUtils.sendFeedback(activity)
        } else IntentUtils.shareApp(activity)

        // The callback always receives true, whichever branch ran.
        callback?.invoke(true)
    }
}
