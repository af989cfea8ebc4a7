package app.more;

import androidx.fragment.app.d0_2;

/**
 * Wraps the instance passed in; the reference never changes after construction.
 */
public final class FragmentHolder {
    public final d0_2 fragmentManager;

    public FragmentHolder(d0_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
