/*
 * run looks up the refreshBridge when it runs, not when posted, so a bridge removed before then
 * means no fetch.
 */
package app.adapter;

/**
 * Posted by MultiTypeAdapter (kind 20) to fetch the next page after the current bind.
 */
public final class NextPageFetch implements Runnable {
    public final Object owner;
    public final int kind;

    public NextPageFetch(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
        if (adapter.refreshBridge != null) {
            adapter.refreshBridge.viewModel.fetch();
        }
    }
}
