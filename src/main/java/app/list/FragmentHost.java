package app.list;

import androidx.annotation.NonNull;
import androidx.fragment.app.w0_2;

/**
 * Supplies a fragment manager and shows or hides a refresh indicator.
 */
public interface FragmentHost {

    @NonNull
    w0_2 getFragmentManager2();

    void setRefreshing(boolean refreshing);
}
