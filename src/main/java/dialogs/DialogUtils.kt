/*
 * Keeps one progress dialog for the whole app. showProgress dismisses whatever dialog the field
 * holds, builds a new indeterminate ProgressDialog, stores it and shows it. loadingDialog and
 * showLoading are aliases of dialog and showProgress.
 */
package dialogs

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context

/**
 * The app's one progress dialog (also imported as dialogs.DialogHolder, dialogs.ProgressDialogs
 * and app.dialog.DialogHelper): [showProgress] (or [showLoading]) shows a spinner with a message
 * and keeps it in [dialog] (also [loadingDialog]) until a caller cancels it and clears the field.
 */
object DialogUtils {
    @JvmField
    var dialog: Dialog? = null

    var loadingDialog: Dialog?
        get() = dialog
        set(value) {
            dialog = value
        }

    /** [onCancel] runs when the user cancels the dialog (only when [cancelable]). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun showProgress(context: Context, message: String?, cancelable: Boolean, onCancel: (() -> Any?)?): Dialog {
        // runCatching swallows any failure while dismissing the old dialog, such as one whose
        // window is already gone.
        kotlin.runCatching { dialog?.dismiss() }
        val progress = ProgressDialog(context)
        progress.setMessage(message)
        progress.isIndeterminate = true
        progress.setCancelable(cancelable)
        // Touching outside never cancels, even when cancelable is true.
        progress.setCanceledOnTouchOutside(false)
        progress.setOnCancelListener { onCancel?.invoke() }
        // Stored before show, so the field points at the new dialog while it is showing. It keeps
        // that dialog after it closes, until the next call replaces it.
        dialog = progress
        progress.show()
        return progress
    }

    @JvmStatic
    fun showLoading(context: Context, message: String?, cancelable: Boolean, onCancel: (() -> Any?)?): Dialog =
        showProgress(context, message, cancelable, onCancel)
}
