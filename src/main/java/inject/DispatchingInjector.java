/*
 * Looks up a provider by the instance's runtime class, gets a factory from it, builds an injector
 * for the instance and runs it on that instance.
 */
package inject;

import java.util.Map;
import javax.inject.Provider;

/**
 * Injects an instance with the InjectorFactory that the map holds, under a provider, for the
 * instance's class.
 */
public final class DispatchingInjector implements Injector {
    public final Map<?, ?> factories;

    public DispatchingInjector(Map<?, ?> factories) {
        this.factories = factories;
    }

    @Override
    public void inject(Object instance) {
        // The lookup uses the exact class, so a subclass of a bound class finds no entry. A null
        // instance fails here with NullPointerException.
        Provider<?> provider = (Provider<?>) factories.get(instance.getClass());
        if (provider == null) {
            // An unbound class throws instead of leaving the instance's fields unset.
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass());
        }
        ((InjectorFactory) provider.get()).create(instance).inject(instance);
    }
}
