/*
 * Bundles a lifecycle owner with its view-model store; both are public final fields set once by
 * the constructor and never replaced.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;

/**
 * The loaders of one lifecycle owner, kept with the owner's view-model store.
 */
public final class LoaderRegistry {
    public final LifecycleOwner owner;
    public final ViewModelStore store;

    public LoaderRegistry(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }
}
