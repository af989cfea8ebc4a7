/*
 * The item is changed in place before the sheet hears of it, so updatePickingStatus and the view
 * model's observers already see the new flag.
 */
package app.ui

import app.adapter.ItemBinder
import app.adapter.MultiTypeAdapter

/**
 * A tap on a picker row. With [multiSelect] it toggles the row and updates the count; otherwise it
 * reports that one item as the selection and closes the sheet.
 */
class PickerItemClickListener(private val multiSelect: Boolean, private val sheet: PickerSheetFragment) : ItemBinder {
    override fun bindItem(adapter: MultiTypeAdapter, position: Int) {
        // A null item ends the tap; a non-null item that isn't a PickerItem throws
        // ClassCastException.
        val item = adapter.getItem(position) as PickerItem? ?: return
        if (multiSelect) {
            item.selected = !item.selected
            adapter.notifyItemChanged(position)
            sheet.updatePickingStatus()
        } else {
            item.selected = true
            sheet.viewModel.selected.value = arrayListOf(item)
            sheet.dismissSafely()
        }
    }
}
