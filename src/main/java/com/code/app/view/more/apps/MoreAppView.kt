/*
 * A scrolling view that, once inflated inside a BaseActivity, gets the activity-scoped
 * MoreAppListViewModel, connects it to a PickerListAdapter on its listView RecyclerView, and
 * starts the first load.
 */
package com.code.app.view.more.apps

import app.core.MultiActionHandler
import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.base.BaseActivity
import app.ui.PickerListAdapter
import androidx.lifecycle.ViewModelProvider

class MoreAppView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    var viewModel: MoreAppListViewModel? = null
    var listController: PickerListAdapter? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Layout previews have no BaseActivity or view model, so setup is skipped in edit mode.
        if (this.isInEditMode) {
            return
        }
        if (viewModel == null) {
            // Any other host context leaves the view with no view model and no adapter.
            val baseActivity = context as? BaseActivity ?: return
            val factory = baseActivity.viewModelFactory
            // The view model is scoped to the activity, so every view in the same activity shares
            // one instance.
            viewModel = ViewModelProvider(baseActivity, factory).get(MoreAppListViewModel::class.java)
            val recyclerView = findViewById<RecyclerView>(R.id.listView)
            listController = PickerListAdapter(recyclerView, viewModel!!, baseActivity)
            listController?.apply {
                setLoadMoreEnabled(false)
                itemClickListener = MultiActionHandler(baseActivity, 10)
            }
            // reload calls fetch directly, so the list value is set before this method returns.
            viewModel?.reload()
        }
    }
}
