package mapper;

/**
 * Holds the data store it is given and adds no behaviour of its own. The data store is the
 * app.wallpaper.WallpaperStore (MediaStore and JSON files); callers read it as dataStore or as
 * dataSource.
 */
public final class WallpaperStore {

    public final app.wallpaper.WallpaperStore dataStore;
    public final app.wallpaper.WallpaperStore dataSource;

    public WallpaperStore(app.wallpaper.WallpaperStore dataStore) {
        this.dataStore = dataStore;
        this.dataSource = dataStore;
    }

}
