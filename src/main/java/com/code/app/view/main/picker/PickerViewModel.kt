/*
 * Holds the settings of a picker list, such as its title, grid layout, multi-selection and
 * selected value, together with its items. reload and fetch are overridden to do nothing.
 */
package com.code.app.view.main.picker

import app.ui.PickerItem
import androidx.lifecycle.MutableLiveData
import app.list.ListViewModel

class PickerViewModel : ListViewModel() {
    val selected = MutableLiveData<Any>()
    var itemLayoutRes: Int = 0
    var title: String = "Choose"
    var multiSelect = true
    var useGrid = true
    var gridColumn = 4
    var gridSpacing = 4
    var showPickingCount = true
    var listItems: List<PickerItem> = ArrayList()

    override fun reload() {
    }

    override fun fetch(){
    }
}
