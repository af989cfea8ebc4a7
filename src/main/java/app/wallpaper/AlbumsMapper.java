/*
 * Turns a list of gallery items into the album list for stored folder wallpapers. Gallery albums
 * are built first and indexed by path, so each folder entity can borrow its cover. A folder
 * without a gallery cover falls back to the first picture file found on storage. The albums are
 * then de-duplicated by path and emitted as a single-item Observable.
 */
package app.wallpaper;

import android.content.Context;

import com.code.data.entity.WallpaperEntity;
import com.code.domain.app.model.Album;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;

public final class AlbumsMapper implements Function {
    /**
     * Supplies the context, the stored wallpapers and the availability check used in apply.
     */
    public final WallpaperStore repository;

    public AlbumsMapper(WallpaperStore wallpaperStore) {
        this.repository = wallpaperStore;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Iterable galleryAlbums = Album.Companion.buildAlbums(list);
        // Keyed by path; if two gallery albums share a path, the later one wins.
        HashMap map = new HashMap<>();
        for (Album album : (Iterable<Album>) galleryAlbums) {
            map.put(album.getPath(), album);
        }
        app.storage.StorageHelperProvider storageHelperProvider = app.storage.StorageHelperProvider.INSTANCE;
        WallpaperStore wallpaperStore = this.repository;
        // This is cast to SamDelegate further down, so the provider must return that type for this
        // context or listing a folder throws ClassCastException.
        app.storage.FileAccessor instance = storageHelperProvider.getInstance(wallpaperStore.context);
        Iterable entities = WallpaperStore.loadWallpapers(wallpaperStore);
        ArrayList folderEntities = new ArrayList<>();
        for (Object entity : entities) {
            WallpaperEntity wallpaperEntity = (WallpaperEntity) entity;
            // Only folder entities of type 0 that pass isAvailable become albums.
            if (wallpaperEntity.getType() == 0 && WallpaperStore.isAvailable(wallpaperStore, wallpaperEntity)) {
                folderEntities.add(entity);
            }
        }
        // Presized to the number of folder entities, since each one yields exactly one album.
        ArrayList albums = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(folderEntities, 10));
        for (WallpaperEntity wallpaperEntity : (ArrayList<WallpaperEntity>) folderEntities) {
            Album album = (Album) map.get(wallpaperEntity.getPath());
            String cover = album != null ? album.getCover() : null;
            if (cover == null) {
                String path = wallpaperEntity.getPath();
                PictureExtensionFilter pictureExtensionFilter = new PictureExtensionFilter();
                Context context = wallpaperStore.context;
                // Reached only when the gallery had no album for this path, or that album's cover
                // was null; a null listing or an empty folder leaves cover null.
                List entries = ((app.storage.SamDelegate) instance).listFiles(context, path, pictureExtensionFilter);
                if (entries != null) {
                    items.FileItem fileEntry = (items.FileItem) CollectionsKt.firstOrNull(entries);
                    if (fileEntry != null) {
                        cover = fileEntry.getUriString();
                    }
                }
            }
            albums.add(new Album(1, wallpaperEntity.getTitle(), wallpaperEntity.getPath(), wallpaperEntity.getUri(), cover, null, wallpaperEntity.getModifiedAt(), null));
        }
        // Keeps the first album per path, e.g. two entities both at /a yield one album, the
        // earlier one.
        HashSet set = new HashSet<>();
        ArrayList distinctAlbums = new ArrayList<>();
        for (Object album : albums) {
            if (set.add(((Album) album).getPath())) {
                distinctAlbums.add(album);
            }
        }
        return Observable.just(distinctAlbums);
    }
}
