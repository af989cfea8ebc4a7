/*
 * Fills an alert builder with the stable foreground service warning and a "got it" button that
 * does nothing further. It also stores counter + 1 under the alert counter preference.
 */
package app.wallpaper.setup

import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import dialogs.AlertBuilder
import dialogs.AlertAction
import app.startup.ProviderFactoryFunction
import app.lambda.CapturingLambdaDispatcher

internal class StableServiceAlert(private val counter: Int, private val fragment: WallpaperSetupFragment) : (AlertBuilder) -> Unit {

    override fun invoke(builder: AlertBuilder) {
        builder.messageRes = R.string.message_warning_stable_foreground_service
        val dialogBuilder = builder.dialogBuilder
        dialogBuilder.setPositiveButton(R.string.btn_got_it, AlertAction(2, ProviderFactoryFunction.NO_OP_1))
        // The "do not show again" button is only offered once the counter exceeds 3.
        if (counter > 3) {
            // The button's action passes the fragment and the disable key to a
            // CapturingLambdaDispatcher of kind 5.
            dialogBuilder.setNegativeButton(R.string.btn_do_not_show_again, AlertAction(0, CapturingLambdaDispatcher(5, fragment, "disable_stable_foreground_service_alert")))
        }
        // Written each time the builder is filled, whether or not the negative button was added.
        fragment.preferences.edit().putInt("disable_stable_foreground_service_alert_counter", counter + 1).apply()
    }
}
