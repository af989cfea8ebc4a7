package app.wallpaper

import app.config.storage.JsonFileStore
import com.code.data.entity.WallpaperEntity
import com.code.domain.app.model.Picture

/**
 * Drops the stored entities of type 1 and appends one entity per picture, without mutating the input list
 * in place.
 */
class PictureEntitySaveLambda(
    private val repository: WallpaperStore,
    private val wallpapers: List<Picture>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // All stored type 1 entities are replaced. An empty list removes them, and duplicate
        // pictures are kept.
        val entities =
            (WallpaperStore.loadWallpapers(repository) as List<WallpaperEntity>)
                .filter { it.type != 1 }
                .toMutableList()
        wallpapers.forEach { picture -> entities.add(WallpaperEntity.forPicture(picture)) }
        JsonFileStore.saveObject(repository.context, entities, WallpaperStore.WALLPAPERS_FILENAME)
        return true
    }
}
