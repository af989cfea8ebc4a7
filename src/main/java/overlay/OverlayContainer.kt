/*
 * Exposes the given view as a LoadMoreView and holds the message, null at first.
 */
package overlay

import android.view.View
import widget.LoadMoreView

/**
 * The list's overlay container, used as the place where load messages are shown.
 */
class OverlayContainer(override val view: View) : LoadMoreView {
    override var message: String? = null
}
