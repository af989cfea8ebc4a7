/*
 * Collects title, message, view, cancel and dismiss settings as properties. They are copied into
 * the wrapped builder only when build runs, and the dialog is then made with create. Properties
 * must therefore be set before build or show. builder and dialogBuilder return the same object, so
 * calls made on it directly also reach the created dialog.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.m_2
import androidx.appcompat.app.n_2

/**
 * The app's alert builder (also imported as app.dialog.AlertBuilder and app.alert.AlertBuilder):
 * a configuring function fills its fields and buttons ([builder], also named [dialogBuilder]),
 * then [show] builds the dialog and shows it. AlertBuilder.show(context, init) creates and shows one.
 */
class AlertBuilder(val context: Context) {
    var titleRes: Int = 0
    var title: CharSequence? = null
    var messageRes: Int = 0
    var message: CharSequence? = null
    var view: View? = null
    var cancelable: Boolean = true
    var dismissListener: DialogInterface.OnDismissListener? = null

    val builder: m_2 = m_2(context)

    val dialogBuilder: m_2
        get() = builder

    fun build(): n_2 {
        // For title and message, the resource id is applied first and the text second whenever
        // both are set.
        if (titleRes != 0) builder.setTitle(titleRes)
        title?.let { builder.setTitle(it) }
        if (messageRes != 0) builder.setMessage(messageRes)
        message?.let { builder.setMessage(it) }
        view?.let { builder.setView(it) }
        // Cancelable is always applied, so the default true takes effect even if init never
        // touches it.
        builder.setCancelable(cancelable)
        dismissListener?.let { builder.setOnDismissListener(it) }
        return builder.create()
    }

    fun show(): n_2 = build().also { it.show() }

    companion object {
        /** Runs [init] on a new builder for [context] and shows the dialog. */
        @JvmStatic
        fun show(context: Context, init: (AlertBuilder) -> Any?): n_2 {
            val alert = AlertBuilder(context)
            // init runs before show, so everything it sets is in place when build copies the
            // fields; its return value is ignored.
            init(alert)
            return alert.show()
        }
    }
}
