/*
 * Pairs a cache directory with its value count in two final fields, set once by the constructor
 * without any checks.
 */
package app.disklru;

import java.io.File;

/**
 * The disk cache a DiskEntry belongs to: its directory and how many values each entry holds.
 */
public final class CacheStore {
    public final File directory;
    public final int valueCount;

    public CacheStore(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
