package app.wallpaper

import app.config.storage.JsonFileStore
import com.code.data.entity.WallpaperEntity
import com.code.domain.app.model.Album

/**
 * Drops the stored entities of type 0 and appends one entity per distinct album path, without mutating
 * the current list in place.
 */
class AlbumEntitySaveLambda(
    private val repository: WallpaperStore,
    private val albums: List<Album>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // All stored type 0 entities are replaced. An empty album list removes them.
        val entities =
            (WallpaperStore.loadWallpapers(repository) as List<WallpaperEntity>)
                .filter { it.type != 0 }
                .toMutableList()
        // For albums sharing a path, only the first one becomes an entity.
        albums.distinctBy { it.path }.forEach { album ->
            entities.add(WallpaperEntity.forAlbum(album))
        }
        JsonFileStore.saveObject(repository.context, entities, WallpaperStore.WALLPAPERS_FILENAME)
        return true
    }
}
