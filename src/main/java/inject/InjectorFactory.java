/*
 * Creates the Injector that DispatchingInjector then runs on the same instance.
 */
package inject;

/** Builds the Injector for one instance. */
public interface InjectorFactory {
    Injector create(Object instance);
}
