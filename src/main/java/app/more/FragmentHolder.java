/*
 * Wraps a FragmentActivity reference, held in a field named fragmentManager, so it can be passed
 * around as one object.
 */
package app.more;

import androidx.fragment.app.FragmentActivity;

public final class FragmentHolder {
    public final FragmentActivity fragmentManager;

    public FragmentHolder(FragmentActivity fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
