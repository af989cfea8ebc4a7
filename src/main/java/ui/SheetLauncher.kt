/*
 * Builds, fills and shows a SheetView in that order, so content runs before show and can set up
 * its views before they are displayed.
 */
package ui

import androidx.fragment.app.FragmentActivity
import app.wallpaper.WallpaperHelper
import com.code.app.sheetview.SheetView

/**
 * Opens a bottom sheet: inflates a SheetView, lets [content] fill it, then shows it. Also imported
 * as common.SheetDialogs (showCustomView).
 */
object SheetLauncher {

    @JvmStatic
    fun show(activity: FragmentActivity, content: (SheetView) -> Unit): SheetView {
        val sheet = WallpaperHelper.inflateSheetView(activity)
        content(sheet)
        sheet.show(null)
        // The sheet is returned after show, so callers can keep hold of the visible sheet.
        return sheet
    }

    @JvmStatic
    fun showCustomView(activity: FragmentActivity, content: (SheetView) -> Unit): SheetView = show(activity, content)
}
