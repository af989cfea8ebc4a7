/*
 * Tab fragment base: exposes its child manager as the tab stack, null when not added, and ignores
 * refresh calls.
 */
package com.code.app.view.base

import androidx.fragment.app.FragmentManager
import app.list.FragmentHost

abstract class BaseTabFragment : BaseFragment(), FragmentHost {
    /** The tab's own back stack. */
    val tabFragmentManager: FragmentManager?
        get() = if (isAdded) childFragmentManager else null

    override fun setRefreshing(isRefreshing: Boolean) {
    }
}
