package com.code.app.view.base

import app.list.FragmentHost

/**
 * Refresh requests from FragmentHost are ignored unless a tab overrides setRefreshing.
 */
abstract class BaseTabFragment : BaseFragment(), FragmentHost {
    override fun setRefreshing(isRefreshing: Boolean) {
    }
}
