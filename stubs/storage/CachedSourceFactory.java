// Stand-in for ExoPlayer internal: CacheDataSource.Factory, with the calls of
// download/MediaDownloader. No job downloads, so it makes plain CachedSource objects.
package storage;

public class CachedSourceFactory {
    public MediaCache cache;

    public CachedSource createDataSource() {
        return new CachedSource();
    }

    public CachedSource createDataSourceWith(Object upstream, int flags, int priority) {
        return new CachedSource();
    }
}
