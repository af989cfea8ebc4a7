/*
 * Static helpers: a view model provider, and a null check that returns its argument unchanged.
 */
package utils;

import com.code.app.view.more.apps.MoreAppListViewModel;
import javax.inject.Provider;

public final class KClassUtils {
    private KClassUtils() {
    }

    /** Provides the "more apps" list view model. */
    public static final Provider<Object> moreAppList = MoreAppListViewModel::new;

    /** Returns the value, or throws IllegalStateException with the message when it is null. */
    public static <T> T requireValue(T value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
        return value;
    }
}
