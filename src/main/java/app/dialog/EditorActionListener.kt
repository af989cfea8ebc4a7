/*
 * Lets the keyboard action key close a dialog that is created after this listener, by reading it
 * from a one-slot array that is filled later.
 */
package app.dialog

import android.app.Dialog
import android.view.KeyEvent
import android.widget.TextView

/**
 * The keyboard's action key in the minimum-size field closes the dialog held in [dialogHolder]
 * (its dismiss listener takes the value); before the dialog is shown it does nothing.
 */
class EditorActionListener(private val dialogHolder: Array<out Dialog?>) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // getOrNull also covers an empty array. Returning false lets the field handle the key in
        // its default way.
        val dialog = dialogHolder.getOrNull(0) ?: return false
        dialog.dismiss()
        return true
    }
}
