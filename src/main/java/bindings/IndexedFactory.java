/*
 * Acts as a DependencyProvider that builds a new object on every get, taking the two providers'
 * current values and choosing the constructor by id.
 */
package bindings;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.storage.ConfigManager;
import app.picture.DefaultPictureUseCase;
import app.wallpaper.WallpaperStore;
import app.wallpaper.WorkerConfig;
import network.NetworkAwareUseCase;
import provider.DependencyProvider;
import report.CrashReport;
import javax.inject.Provider;

/**
 * Builds one binding from two providers, chosen by id: 1 the worker's dependencies, 2 the
 * wallpaper store, 3 the config manager.
 */
public final class IndexedFactory implements DependencyProvider {
    public final Provider<?> first;
    public final Provider<?> second;
    public final int id;

    public IndexedFactory(Provider<?> first, Provider<?> second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object get() {
        // Any id other than 1 or 2, such as 0 or 3, falls to the ConfigManager branch. The
        // provided values are cast to the constructor's parameter types, so a mismatched pair of
        // providers throws ClassCastException.
        switch (id) {
            case 1:
                return new WorkerConfig((DefaultPictureUseCase) first.get(), (CrashReport) second.get());
            case 2:
                return new WallpaperStore((Context) first.get(), (SharedPreferences) second.get());
            default:
                return new ConfigManager((Context) first.get(), (NetworkAwareUseCase) second.get());
        }
    }
}
