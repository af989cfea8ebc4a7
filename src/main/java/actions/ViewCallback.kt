/*
 * Receives the built sheet and adds the held view to its container; a null container leaves the
 * view unattached.
 */
package actions

import android.view.View
import com.code.app.sheetview.SheetView

/** Sheet content: kind 5 (the subscription sheet) puts [view] into the sheet's container. */
class ViewCallback(private val view: View, private val kind: Int) : (SheetView) -> Unit {

    override fun invoke(sheet: SheetView) {
        sheet.container?.addView(view)
    }
}
