/*
 * reload runs one reactive chain through UseCase.execute: it reads the gallery's pictures, groups
 * them into albums by path and maps the stored albums through AlbumsMapper. Each stored album that
 * has a gallery match gets that album's pictures and description copied onto it, and
 * DispatchingFunction then passes on the result. The two setters store albums through
 * AlbumPicturesUseCase with kind 0 or 2 and reload on success.
 */
package com.code.app.view.main.wallpapersetup.album

import android.content.Context
import app.list.ListViewModel
import app.picture.AlbumPicturesUseCase
import app.picture.DefaultPictureUseCase
import app.startup.DispatchingFunction
import app.wallpaper.AlbumsMapper
import app.wallpaper.WallpaperStore
import app.wallpaper.list.ResultCallback
import com.code.domain.app.model.Album
import com.code.domain.app.model.Picture
import io.reactivex.rxjava3.core.Observable
import usecase.UseCase
import usecase.UseCaseRequest

/**
 * The setup tab's albums: reset holds the "add" button followed by the chosen albums
 * (WallpaperEntity type 0 in wallpapers.json) whose folders are still there, each with its cover
 * and its pictures from the device's gallery.
 */
class WallpaperListAlbumViewModel(val context: Context, private val useCase: DefaultPictureUseCase) : ListViewModel() {

    /**
     * Cast on every access, so useCase.params must be a mapper.WallpaperStore.
     */
    private val store: WallpaperStore
        get() = (useCase.params as mapper.WallpaperStore).dataStore

    override fun fetch() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun reload() {
        UseCase.execute(useCase, UseCaseRequest { repo ->
            AlbumPicturesUseCase(1, Picture.SUPPORT_PICTURE_FORMATS).create(repo).flatMap { pictures ->
                // The row's picture count comes from the gallery album of the same path.
                val gallery = Album.buildAlbums(pictures as List<Picture>).associateBy { it.path }
                (AlbumsMapper(store).apply(pictures) as Observable<List<Album>>).map { albums ->
                    albums.onEach { album ->
                        gallery[album.path]?.let { album.mediaFiles = it.mediaFiles; album.description = it.description }
                    }
                }
            }
        }, DispatchingFunction(this, 1), 2)
    }

    /** Stores [albums] as the chosen albums, reloads them and runs [callback]. */
    fun setSelectedAlbums(albums: List<Album>, callback: () -> Any?) {
        // ResultCallback(0) runs the lambda once the store call finishes: reload first, then
        // callback.
        UseCase.execute(useCase, AlbumPicturesUseCase(0, albums), ResultCallback(0) { reload(); callback() }, 2)
    }

    /** Adds [albums] to the chosen albums, reloads them and runs [callback]. */
    fun addSelectedAlbums(albums: List<Album>, callback: () -> Any?) {
        UseCase.execute(useCase, AlbumPicturesUseCase(2, albums), ResultCallback(0) { reload(); callback() }, 2)
    }
}
