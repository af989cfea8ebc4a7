package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Called when the user pulls the list down to refresh it.
 */
interface OnRefreshListener : SwipeRefreshLayout.OnRefreshListener
