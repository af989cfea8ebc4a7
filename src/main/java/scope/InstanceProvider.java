/*
 * Provider that returns the same object, possibly null, from every get().
 */
package scope;

import provider.DependencyProvider;

/** Provides one instance given at construction. */
public final class InstanceProvider implements DependencyProvider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
