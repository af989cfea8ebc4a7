package mapper;

import wallpaper.WallpaperDataStore;

/**
 * Holds the data store it is given and adds no behaviour of its own
 */
public final class WallpaperStore {

    public final WallpaperDataStore dataStore;

    public WallpaperStore(WallpaperDataStore dataStore) {
        this.dataStore = dataStore;
    }

}
