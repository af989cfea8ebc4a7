package com.code.app.view.main.picker

import adapters.PickerItem
import androidx.lifecycle.MutableLiveData
import app.list.ListViewModel

class PickerViewModel : ListViewModel() {
    /**
     * This is typed as Any, so observers must cast the value themselves.
     */
    internal val selected = MutableLiveData<Any>()
    /**
     * 0 is never a valid resource id, so it marks "not set".
     */
    internal var itemLayoutRes: Int = 0
    internal var title: String = "Choose"
    internal var multiSelect = true
    internal var useGrid = true
    internal var gridColumn = 4
    internal var gridSpacing = 4
    internal var showPickingCount = true
    internal var listItems: List<PickerItem> = ArrayList()

    override fun reload() {
    }

    override fun fetch(){
    }
}
