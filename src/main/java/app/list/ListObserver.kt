/*
 * Applies one LiveData emission to a list adapter, with type choosing how: 0 appends a page of
 * items, 1 replaces the whole list, and any other value treats the emission as an error message.
 * Every branch ends by setting the view model's loading flag to false. The two list branches then
 * update the empty state, while the message branch hides the empty view and stops the refresh
 * spinner.
 */
package app.list

import android.view.View

import androidx.lifecycle.Observer

import app.internal.MessageUtils

import logging.AppLog

class ListObserver(private val adapter: ViewModelAdapter, private val viewModel: ListViewModel, private val type: Int) : Observer<Any?> {

        override fun onChanged(t: Any?) {
            when (type) {
                0 -> {
                    val data = t as List<Any>
                    if (data.isNotEmpty()) {
                        adapter.items.addAll(data)
                        // The inserted range starts at the old size: with 10 items held and 5
                        // arriving, size becomes 15, so the notice covers positions 10 to 14.
                        adapter.notifyItemRangeInserted(adapter.items.size - data.size, data.size)
                        // Equal sizes mean the list was empty before this page, so a full refresh
                        // is sent as well.
                        if (adapter.items.size == data.size) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                    viewModel.loading.value = false
                    adapter.updateEmptyState()
                }
                1 -> {
                    val data = t as MutableList<Any?>?
                    val loadMoreEnabled = adapter.loadMoreEnabled
                    adapter.items = data ?: ArrayList<Any?>()
                    // Paging state restarts at page 1 only when a load-more listener is set.
                    if (adapter.loadMoreListener != null) {
                        adapter.canLoadMore = true
                        adapter.loadMoreEnabled = true
                        adapter.fetching = false
                        adapter.pagination.page = 1
                    }
                    adapter.notifyDataSetChanged()
                    // Restores the load-more setting read before the reset, so only the paging
                    // counters stay reset.
                    adapter.setLoadMoreEnabled(loadMoreEnabled)
                    viewModel.loading.value = false
                    adapter.updateEmptyState()
                }
                else -> {
                    // A null or empty message skips the notice but still hides the empty view and
                    // stops refreshing.
                    val message = t as String?
                    if (!message.isNullOrEmpty()) {
                        val loadMoreView = adapter.loadMoreView
                        loadMoreView?.message = message
                        if (loadMoreView != null) {
                            val view = loadMoreView.view
                            val text = loadMoreView.message
                            if (text != null) {
                                // showing the message may fail while the view is being detached
                                try {
                                    if (view.isAttachedToWindow) {
                                        MessageUtils.showMessage(view, text)
                                    }
                                } catch (e: Throwable) {
                                    AppLog.e(e)
                                }
                            }
                        }
                    }
                    adapter.emptyView?.setVisibility(View.GONE)
                    adapter.refreshLayout?.setRefreshing(false)
                    viewModel.loading.value = false
                }
            }
        }
    }
