/*
 * Both load methods do nothing, so the view model holds only what its view posts to reset.
 */
package com.code.app.view.more

import app.list.ListViewModel

/**
 * The More tab's row list. The rows are a fixed set that MoreTabFragment posts to reset from
 * MenuManager, so there is nothing to fetch.
 */
class MoreMenuViewModel : ListViewModel() {

    override fun fetch() {
    }

    override fun reload() {
    }
}
