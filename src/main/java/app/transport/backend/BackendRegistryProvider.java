/*
 * Dagger Factory that builds a new BackendRegistry from a Context and a d_2 config on each get(),
 * so every call yields a registry with its own empty backend cache.
 */
package app.transport.backend;

import android.content.Context;

import app.transport.backend.d_2;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class BackendRegistryProvider
        implements Factory
{
    public final Provider configProvider;
    public final Provider contextProvider;

    public BackendRegistryProvider(InstanceFactory first, BackendServiceProvider backendServiceProvider) {
        this.contextProvider = first;
        this.configProvider = backendServiceProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The cast needs a d_2, which BackendServiceProvider returns only when it was built with
        // kind 0.
        Object config = this.configProvider.get();
        return new BackendRegistry(context, (d_2) config);
    }
}
