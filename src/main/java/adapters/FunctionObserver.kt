/*
 * Adapts a function to a LiveData Observer, so each emitted value, null included, reaches the
 * function unchanged.
 */
package adapters

import androidx.lifecycle.Observer

/**
 * An Observer that hands each value to a function.
 */
class FunctionObserver(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
