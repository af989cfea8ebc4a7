/*
 * Dagger factory that builds a new NetworkAwareUseCase on every get(). It pulls a context, a
 * scheduler, a post-execution thread and a Gson from four providers, and builds a Repository from
 * the context and the Gson. Nothing is cached here, so each call yields a new use case and
 * repository.
 */
package config;

import android.content.Context;

import com.google.gson.Gson;

import executor.PostExecutionThread;
import network.NetworkAwareUseCase;
import repository.Repository;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds the app-config use case: the context, the work scheduler, the post-execution thread and
 * the defaults (the Gson that reads the config) come from the graph's providers.
 */
public final class ConfigFactory implements Factory {
    public final Provider contextProvider;
    public final Provider schedulerProvider;
    public final Provider threadProvider;
    public final Provider defaultsProvider;

    public ConfigFactory(Provider contextProvider, Provider schedulerProvider, Provider threadProvider, Provider defaultsProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadProvider = threadProvider;
        this.defaultsProvider = defaultsProvider;
    }

    @Override
    public final Object get() {
        // The context is read once and handed to both the use case and the repository, so both get
        // the same instance.
        final Context context = (Context) contextProvider.get();
        // The casts assume each provider yields the matching type; a wrongly bound provider throws
        // ClassCastException here.
        return new NetworkAwareUseCase(context, (Scheduler) schedulerProvider.get(),
                (PostExecutionThread) threadProvider.get(),
                new Repository(context, (Gson) defaultsProvider.get()));
    }
}
