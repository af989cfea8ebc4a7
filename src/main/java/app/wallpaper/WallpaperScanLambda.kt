/*
 * Builds the wallpaper list from the stored entities. Type-1 entities become single pictures, with
 * their uri refreshed from the supplied pictures. Any other entity is treated as a folder and
 * filled from the supplied pictures in it, or from a listing of the folder on storage when none
 * match. Documents-provider uris that could not be refreshed are passed to the media scanner. The
 * result is deduplicated, sorted by path and has saved active and shuffle values applied.
 */
package app.wallpaper

import android.media.MediaScannerConnection
import androidx.core.net.toUri
import logging.AppLog
import app.storage.FileAccessor
import app.storage.StorageHelperProvider
import com.code.data.entity.WallpaperEntity
import com.code.domain.app.model.Picture
import com.code.domain.app.model.Wallpaper
import java.io.File

/**
 * Builds the wallpaper list from the stored entities, scanning folders that have no matching picture,
 * and applies the saved states.
 */
class WallpaperScanLambda(
    private val pictures: List<Picture>,
    private val repository: WallpaperStore,
    private val resolveUris: Boolean,
) : () -> List<Wallpaper> {
    override fun invoke(): List<Wallpaper> {
        val folders = mutableListOf<Picture>()
        val knownPictures = HashMap<String, Picture>()
        // When two pictures share a path, the later one wins the lookup.
        pictures.forEach { picture -> knownPictures[picture.path] = picture }
        val minSize =
            repository.preferences
                .getInt("image_min_size", 500)
        val downloadFolders = mutableListOf<String>()
        val applicationContext = repository.context
        // Entities that fail isAvailable add nothing at all.
        val knownEntities = WallpaperStore.loadWallpapers(repository) as List<WallpaperEntity>
        for (record in knownEntities) {
            if (!WallpaperStore.isAvailable(repository, record)) {
                continue
            }
            if (record.type == 1) {
                val cached = record.toPicture()
                folders.add(cached)
                // A supplied picture with the same path replaces the stored uri.
                val refreshed = knownPictures[cached.path]
                if (refreshed != null) {
                    cached.uri = refreshed.uri
                } else if (cached.uri != null) {
                    val resolved = cached.uri!!.toUri()
                    val androidDocumentsUi =
                        "com.android.providers.downloads.documents" == resolved.authority ||
                            "com.android.externalstorage.documents" == resolved.authority
                    if (androidDocumentsUi) {
                        downloadFolders.add(cached.path)
                    }
                }
                continue
            }
            val sameFolder = mutableListOf<Picture>()
            for (picture in pictures) {
                // The parent must equal the record path exactly, e.g. /a/b/c.jpg belongs to /a/b.
                // The size limit applies only to supplied pictures, not to ones found by listing.
                if (File(picture.path).parent == record.path && picture.width >= minSize && picture.height >= minSize) {
                    sameFolder.add(picture)
                }
            }
            // A single matching supplied picture means the folder is not listed on storage.
            if (sameFolder.isNotEmpty()) {
                folders.addAll(sameFolder)
                continue
            }
            val scanned = listOf(record)
            val supportedFormats = Picture.SUPPORT_PICTURE_FORMATS
            val enriched = ArrayList<Picture>()
            val storage = StorageHelperProvider.getInstance(applicationContext)
            try {
                for (entity in scanned) {
                    // A failed cast is caught below, leaving this folder with no pictures.
                    val accessor = storage as FileAccessor
                    val items =
                        accessor.listFiles(applicationContext, entity.path, PictureFormatFilter(supportedFormats))
                    for (file in items.orEmpty()) {
                        val photo = Picture()
                        val rawPath = file.path()
                        photo.path = rawPath
                        // "x.png" becomes "x", and a name without a dot is kept whole.
                        photo.title = file.name.substringBeforeLast(".", file.name)
                        photo.size = file.length()
                        photo.modifiedAt = file.lastModified()
                        photo.uri =
                            when {
                                // A path that already starts with "content" is used as its own
                                // uri.
                                rawPath.startsWith("content") -> rawPath
                                else ->
                                    accessor.resolveUri(applicationContext, file.path(), false)?.toString()
                            }
                        photo.parentUri = entity.uri
                        // With resolveUris false, or when no size is returned, width and height
                        // keep whatever Picture sets by default.
                        if (resolveUris) {
                            val size = repository.getImageSize(photo)
                            if (size != null) {
                                photo.width = size.width
                                photo.height = size.height
                            }
                        }
                        enriched.add(photo)
                    }
                }
                System.gc()
            } catch (throwable: Throwable) {
                AppLog.error(throwable)
            }
            // Listed files that also appear among the supplied pictures take their width, height
            // and uri.
            for (picture in enriched) {
                val known = knownPictures[picture.path]
                if (known != null) {
                    picture.width = known.width
                    picture.height = known.height
                    picture.uri = known.uri
                }
            }
            folders.addAll(enriched)
        }
        if (downloadFolders.isNotEmpty()) {
            MediaScannerConnection.scanFile(applicationContext, downloadFolders.toTypedArray(), null, null)
        }
        val savedStates = HashMap<String?, WallpaperEntity>()
        // If two states share a path, the last one loaded is used.
        repository.loadStates().forEach { entity -> savedStates[entity.path] = entity }
        // The first entry per uri, or per path when uri is null, is kept before sorting.
        return folders
            .distinctBy { it.uri ?: it.path }
            .sortedWith(compareBy<Picture> { it.path })
            .map { picture ->
                Wallpaper.fromPicture(picture).also { wallpaper ->
                    val state = savedStates[wallpaper.path]
                    // Wallpapers with no saved state keep the values set by fromPicture.
                    if (state != null) {
                        wallpaper.active = state.active
                        wallpaper.shuffleIndex = state.shuffleIndex
                    }
                }
            }
    }
}
