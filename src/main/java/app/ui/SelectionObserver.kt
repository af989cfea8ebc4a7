/*
 * Only kind 0 filters out null: kind 2, like every other non-zero kind, passes null on to
 * listener. The listener's return value is ignored.
 */
package app.ui

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData emits to [listener] (kind 0: the picker's selection, kind 2: the
 * setup tab's gallery; also imported as picker.FunctionObserver). The picker's selection is null
 * only as the leftover of a closed picker, which a new picker's observer is handed at once: it is
 * not a choice, and is not handed on.
 */
class SelectionObserver(val kind: Int, private val listener: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind != 0 || value != null) listener(value)
    }
}
