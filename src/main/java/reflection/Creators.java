/*
 * Static holder of a Provider for the more-menu view model.
 */
package reflection;

import com.code.app.view.more.MoreMenuViewModel;
import javax.inject.Provider;

/** Providers of view models that take no dependencies. */
public final class Creators {
    private Creators() {
    }

    /**
     * The constructor reference builds a new MoreMenuViewModel on every get().
     */
    public static final Provider<Object> moreMenu = MoreMenuViewModel::new;
}
