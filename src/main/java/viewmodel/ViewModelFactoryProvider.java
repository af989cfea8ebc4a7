/*
 * A singleton DependencyProvider whose get builds a new SessionHandler on every call instead of
 * reusing one.
 */
package viewmodel;

import billing.SessionHandler;
import provider.DependencyProvider;

/** Provides the billing session handler of the main activity. */
public final class ViewModelFactoryProvider implements DependencyProvider {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    @Override
    public Object get() {
        return new SessionHandler();
    }
}
