package com.code.app.view.main.wallpapersetup.album

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.list.ListViewModel
import app.wallpaper.AlbumEntitySaveLambda
import app.wallpaper.WallpaperStore
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.wallpapersetup.picture.WallpaperListPictureViewModel
import com.code.data.entity.WallpaperEntity
import com.code.domain.app.model.Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceUtils

/**
 * The setup tab's albums: reset holds the "add" button followed by the chosen albums
 * (WallpaperEntity type 0 in wallpapers.json), each with its cover and pictures from the device.
 */
class WallpaperListAlbumViewModel(val context: Context) : ListViewModel() {

    private val store: WallpaperStore
        get() = WallpaperStore(context, PreferenceUtils.getPreferences(context))

    override fun fetch() {
    }

    override fun reload() {
        viewModelScope.launch {
            val albums = withContext(Dispatchers.IO) { storedAlbums() }
            val result = ArrayList<Album>()
            // The add-album entry always comes first.
            result.add(Album(Album.TYPE_BUTTON, context.getString(R.string.btn_add_album), ""))
            result.addAll(albums)
            @Suppress("UNCHECKED_CAST")
            (reset as MutableLiveData<Any?>).value = result
        }
    }

    /** Stores [albums] as the chosen albums, reloads them and runs [callback]. */
    fun setSelectedAlbums(albums: List<Album>, callback: () -> Any?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { AlbumEntitySaveLambda(store, albums).invoke() }
            reload()
            callback()
        }
    }

    /** Adds [albums] to the chosen albums, reloads them and runs [callback]. */
    fun addSelectedAlbums(albums: List<Album>, callback: () -> Any?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                AlbumEntitySaveLambda(store, storedAlbums() + albums).invoke()
            }
            reload()
            callback()
        }
    }

    private fun storedAlbums(): List<Album> {
        @Suppress("UNCHECKED_CAST")
        val entities = WallpaperStore.loadWallpapers(store) as List<WallpaperEntity>
        val deviceAlbums = Album.buildAlbums(WallpaperListPictureViewModel.queryGallery(context)).associateBy { it.path }
        return entities.filter { it.type == WallpaperEntity.TYPE_ALBUM }.map { entity ->
            val album = Album(Album.TYPE_ITEM, entity.title, entity.path, entity.uri)
            album.modifiedAt = entity.modifiedAt
            deviceAlbums[entity.path]?.let { found ->
                album.cover = found.cover
                album.mediaFiles = found.mediaFiles
                album.description = found.description
            }
            album
        }
    }
}
