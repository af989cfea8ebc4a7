/*
 * Lets the adapter show or stop the spinner, enable or disable the pull gesture, and set the
 * SwipeRefreshLayout listener that runs on a pull.
 */
package widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh container as the list adapter drives it.
 */
public interface RefreshableView {
    void setRefreshing(boolean refreshing);

    void setAllowRefresh(boolean enabled);

    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);
}
