package androidx.activity;

import app.adapter.MultiTypeAdapter;

/**
 * Posted by MultiTypeAdapter (kind 20) to fetch the next page after the current bind.
 */
public final class f_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public f_2(Object owner, int kind) {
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
