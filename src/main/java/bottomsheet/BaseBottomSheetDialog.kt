/*
 * Gives the app's bottom-sheet dialogs a common base with an edge-to-edge flag and a way to create
 * the sheet's behavior early.
 */
package bottomsheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Base of the app's bottom-sheet dialogs. */
open class BaseBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    /** Whether the sheet draws behind the system bars. */
    var edgeToEdge = false

    /** Makes sure the sheet's behavior exists before its state is set. */
    fun ensureBehavior() {
        // The value is thrown away; the property is read only for the side effect of its getter.
        behavior
    }
}
