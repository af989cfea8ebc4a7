package scope;

import provider.Provider2;

/** Provides one instance given at construction. */
public final class InstanceProvider implements Provider2 {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
