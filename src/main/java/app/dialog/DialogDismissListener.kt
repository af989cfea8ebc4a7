/*
 * Passes the field's text to a callback when the dialog goes away, whatever closed it.
 */
package app.dialog

import android.content.DialogInterface
import android.widget.EditText

/** When the dialog closes, hands the text of [input] to [onText]. */
class DialogDismissListener(private val onText: (Any?) -> Unit, private val input: EditText) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // toString takes a snapshot at dismiss time, so later edits to the field never reach
        // onText.
        onText(input.text.toString())
    }
}
