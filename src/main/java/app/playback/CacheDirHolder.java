/*
 * Static and mutable, the field stays null until something assigns it.
 */
package app.playback;

import java.io.File;

/**
 * Holds the cache directory that LambdaDispatcher's cacheDirInit sets before building CacheSettings.
 */
public final class CacheDirHolder {
    public static File cacheDir;

    private CacheDirHolder() {
    }
}
