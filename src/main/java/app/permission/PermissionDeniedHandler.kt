/*
 * Turns the outcome of a permission request into next steps: a grant goes straight to the
 * callback, and a denial opens a sheet with a message and two buttons instead.
 */
package app.permission

import androidx.fragment.app.d0_2
import app.startup.SheetActions
import app.wallpaper.SetupLambda
import app.wallpaper.WallpaperHelper
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.sheetview.SheetView

class PermissionDeniedHandler(
    val fragment: d0_2, val callback: (Boolean) -> Unit, val permanentlyDenied: Boolean,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            // On a grant no sheet is shown. On a denial the callback is not called here; it is
            // only handed to the first button's listener.
            callback(true)
        } else {
            val sv: SheetView = WallpaperHelper.inflateSheetView(fragment)
            // The permanentlyDenied flag alone picks which message the sheet shows.
            val messageRes = if (permanentlyDenied) {
                R.string.error_permission_denied_do_not_ask_again
            } else {
                R.string.error_write_permission
            }
            sv.setMessage(messageRes)
            sv.addButton(
                textResId = R.string.btn_show_permission_dialog,
                iconResId = R.drawable.ic_wallpaper_black_24dp,
                listener = SetupLambda(4, fragment, callback),
            )
            sv.addButton(
                textResId = R.string.btn_goto_settings,
                iconResId = R.drawable.ic_settings_20px,
                listener = SheetActions(fragment, 2),
            )
            sv.addSpace()
            sv.show(null)
        }
    }
}
