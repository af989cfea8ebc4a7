/*
 * Singleton provider whose get builds a new UIThread on each call; every instance delivers on the
 * same main thread.
 */
package executor;

import provider.DependencyProvider;

/** Provides the thread that use-case results are delivered on: Android's main thread. */
public final class UIThreadProvider implements DependencyProvider {
    public static final UIThreadProvider INSTANCE = new UIThreadProvider();

    @Override
    public Object get() {
        return new UIThread();
    }
}
