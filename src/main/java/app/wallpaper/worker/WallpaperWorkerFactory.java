/*
 * Creates WorkManager workers from a map of worker classes to providers. It scans the entries for
 * a class whose name equals the requested class name, takes a WorkerConfig from that provider, and
 * builds a WallpaperWorker from the config's repository and settings store. Any matched class
 * yields a WallpaperWorker. An unmatched name logs an error and returns null, which lets
 * WorkManager fall back to its default reflective creation.
 */
package app.wallpaper.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.wallpaper.WorkerConfig;

import com.code.app.worker.WallpaperWorker;

import dd.j3_2;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;


public final class WallpaperWorkerFactory extends WorkerFactory {
    public final Map workerProviders;
    
    /**
     * createWorker casts each key to Class and each value to Provider, so the map must hold only
     * such pairs.
     */
    public WallpaperWorkerFactory(final j3_2 workerProviders) {
        this.workerProviders = workerProviders;
    }
    
    @Override
    public final ListenableWorker createWorker(final Context appContext, final String workerClassName, final WorkerParameters workerParameters) {
        Provider workProvider = null;
        final Iterator pairs = workerProviders.entrySet().iterator();
        while (pairs.hasNext()) {
            final Map.Entry entry = (Map.Entry) pairs.next();
            final Class key = (Class) entry.getKey();
            workProvider = (Provider) entry.getValue();
            if (!Intrinsics.areEqual(key.getName(), workerClassName)) {
                // Cleared on a mismatch so that an unmatched last entry does not leave its
                // provider set when the loop ends.
                workProvider = null;
                continue;
            }
            break;
        }
        if (workProvider != null) {
            try {
                final WorkerConfig config = (WorkerConfig) workProvider.get();
                return new WallpaperWorker(appContext, workerParameters, config.wallpaperRepository, config.settingsStore);
            }
            catch (Exception e) {
                // Any exception from the provider, the cast or the worker constructor is rethrown
                // wrapped in an unchecked RuntimeException.
                throw new RuntimeException(e);
            }
        } else {
            "unknown worker class ".concat(workerClassName);
            app.wallpaper.Logger2.logError(new Object[0]);
            return null;
        }
    }
}
