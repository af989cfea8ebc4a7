package app.wallpaper

import app.config.storage.JsonFileStore
import com.code.data.entity.WallpaperEntity
import com.code.domain.app.model.Album

/** Appends one entity per album to the stored entities and saves them without duplicate uris or paths. */
class AlbumWallpapersSaveLambda(
    private val repository: WallpaperStore,
    private val albums: List<Album>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val entities = (WallpaperStore.loadWallpapers(repository) as List<WallpaperEntity>).toMutableList()
        albums.forEach { entities.add(WallpaperEntity.forAlbum(it)) }
        // Key is the uri, or the path when uri is null; the first entry wins, so a stored entity
        // beats a new album entity.
        val distinct = entities.distinctBy { it.uri ?: it.path }
        JsonFileStore.saveObject(
            repository.context,
            distinct,
            WallpaperStore.WALLPAPERS_FILENAME,
        )
        return true
    }
}
