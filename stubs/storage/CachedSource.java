// Stand-in for ExoPlayer internal: CacheDataSource (only the type is named).
package storage;

public class CachedSource {
}
