package viewmodel;

import billing.SessionHandler;
import provider.Provider2;

/** Provides the billing session handler of the main activity. */
public final class ViewModelFactoryProvider implements Provider2 {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    @Override
    public Object get() {
        return new SessionHandler();
    }
}
