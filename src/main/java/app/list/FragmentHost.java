/*
 * Contract for a host exposing its parent fragment manager and a refresh indicator toggle.
 */
package app.list;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

public interface FragmentHost {

    @NonNull
    FragmentManager getParentFragmentManager();

    void setRefreshing(boolean refreshing);
}
