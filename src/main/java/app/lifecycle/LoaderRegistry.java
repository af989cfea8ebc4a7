package app.lifecycle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.x_2;

/**
 * The loaders of one lifecycle owner, kept with the owner's view-model store.
 */
public final class LoaderRegistry {
    public final x_2 owner;
    public final ViewModelStore store;

    public LoaderRegistry(x_2 owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }
}
