/*
 * Five sources a loaded image can report, from local files through the memory cache.
 */
package origin;

/**
 * Where loaded image data came from; memory-cache data is shown without a transition.
 */
public enum DataOrigin {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
