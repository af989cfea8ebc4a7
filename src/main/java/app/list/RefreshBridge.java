/*
 * Turns each refresh callback into reload() on the held view model; the adapter also reaches
 * fetch() through viewModel.
 */
package app.list;

import refresh.OnRefreshListener;

public final class RefreshBridge implements OnRefreshListener {
    public final ListViewModel viewModel;

    public RefreshBridge(ListViewModel listViewModel) {
        viewModel = listViewModel;
    }

    @Override
    public void onRefresh() {
        viewModel.reload();
    }
}
