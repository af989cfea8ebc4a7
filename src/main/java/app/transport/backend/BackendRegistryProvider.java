package app.transport.backend;

import android.content.Context;

import app.transport.backend.d_2;
import r7.b_2;
import r7.c_2;

public final class BackendRegistryProvider
        implements b_2
{
    public final rk.a_2 configProvider;
    public final rk.a_2 contextProvider;

    public BackendRegistryProvider(c_2 first, BackendServiceProvider backendServiceProvider) {
        this.contextProvider = first;
        this.configProvider = backendServiceProvider;
    }

    /**
     * Each call builds a new registry with its own empty cache, taking the config from the
     * provider at that moment.
     */
    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Object config = this.configProvider.get();
        return new BackendRegistry(context, (d_2) config);
    }
}
