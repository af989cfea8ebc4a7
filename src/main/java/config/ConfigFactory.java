package config;

import android.content.Context;

import com.google.gson.Gson;

import executor.PostExecutionThread;
import network.NetworkAwareUseCase;
import repository.Repository;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds the app-config use case: the context, the work scheduler, the post-execution thread and
 * the defaults (the Gson that reads the config) come from the graph's providers.
 */
public final class ConfigFactory implements rj.b_2 {
    public final rk.a_2 contextProvider;
    public final rk.a_2 schedulerProvider;
    public final rk.a_2 threadProvider;
    public final rk.a_2 defaultsProvider;

    public ConfigFactory(rk.a_2 contextProvider, rk.a_2 schedulerProvider, rk.a_2 threadProvider, rk.a_2 defaultsProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadProvider = threadProvider;
        this.defaultsProvider = defaultsProvider;
    }

    @Override
    public final Object get() {
        final Context context = (Context) contextProvider.get();
        return new NetworkAwareUseCase(context, (Scheduler) schedulerProvider.get(),
                (PostExecutionThread) threadProvider.get(),
                new Repository(context, (Gson) defaultsProvider.get()));
    }
}
