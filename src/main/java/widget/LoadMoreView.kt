/*
 * Implementers supply a fixed view and a read-write message that may be null.
 */
package widget

import android.view.View

/**
 * Where the list adapter shows a load error message: the view and the last message.
 */
interface LoadMoreView {
    val view: View
    var message: String?
}
