/*
 * Adapts a Kotlin lambda to DialogInterface.OnClickListener. onClick ignores which dialog and
 * button fired it, runs action and discards its result.
 */
package dialogs

import android.content.DialogInterface

/**
 * A dialog button's click listener (also imported as app.alert.DialogClickListener and
 * app.dialog.DialogButtonListener): [button] tells which button it is on (0 neutral, 1 negative,
 * 2 positive); a click runs [action]. The dialog closes itself after the click.
 */
class AlertAction(val button: Int, private val action: () -> Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
