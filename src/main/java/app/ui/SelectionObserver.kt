package app.ui

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData emits to [listener] (kind 0: the picker's selection, kind 2: the
 * setup tab's gallery; also imported as picker.FunctionObserver).
 */
class SelectionObserver(val kind: Int, private val listener: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        listener(value)
    }
}
