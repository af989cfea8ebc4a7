package persistence;

import executor.UIThread;
import provider.DependencyProvider;

/** Provides the thread that use-case results are delivered on: Android's main thread. */
public final class StorageFactory implements DependencyProvider {
    public static final StorageFactory INSTANCE = new StorageFactory();

    @Override
    public Object get() {
        return new UIThread();
    }
}
