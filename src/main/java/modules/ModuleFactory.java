/*
 * get decides by id on every call and asks the provider each time, building nothing of its own
 * except the preferences lookup.
 */
package modules;

import android.content.Context;

import androidx.preference.PreferenceManager;

import provider.DependencyProvider;
import javax.inject.Provider;

/**
 * A module binding chosen by id: 0 hands on the post-execution thread that its provider builds,
 * 1 the default shared preferences of the context that its provider gives.
 */
public final class ModuleFactory implements DependencyProvider {
    public final Object module;
    public final Provider<?> source;
    public final int id;

    public ModuleFactory(Object module, Provider<?> source, int id) {
        this.module = module;
        this.source = source;
        this.id = id;
    }

    @Override
    public Object get() {
        // Id 1 expects the provider to give a Context; the preferences returned are that context's
        // default file.
        if (id == 1) {
            return PreferenceManager.getDefaultSharedPreferences((Context) source.get());
        }
        // Every id other than 1, not just 0, passes the provider's object through.
        return source.get();
    }
}
