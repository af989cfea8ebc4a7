/*
 * Every kind other than 0 takes the mapping branch, not only kind 1.
 */
package app.ui

/**
 * Receives the picker's chosen PickerItems (also imported as picker.CallbackAdapter). Kind 0
 * passes them on as they are; kind 1 passes on the pictures the items wrap.
 */
class SelectionListener(val kind: Int, private val onSelected: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        when (kind) {
            // A null selection stays null in both branches; a selection that isn't a list, or an
            // element that isn't a PickerItem, throws ClassCastException.
            0 -> onSelected(selection)
            else -> onSelected((selection as List<*>?)?.map { (it as PickerItem).item })
        }
    }
}
