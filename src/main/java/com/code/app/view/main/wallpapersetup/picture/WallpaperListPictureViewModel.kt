/*
 * Two lists feed the setup screen. reload reads the stored single pictures from wallpapers.json on
 * the IO dispatcher and posts them behind the add button. loadGallery and scanImages fill
 * galleryData through showGallery. Adding pictures goes through AlbumPicturesUseCase with kind 3
 * and reloads afterwards.
 */
package com.code.app.view.main.wallpapersetup.picture

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.list.ListViewModel
import app.picture.AlbumPicturesUseCase
import app.picture.DefaultPictureUseCase
import app.picture.SupportedPicturesUseCase
import app.wallpaper.WallpaperStore
import app.wallpaper.list.ResultCallback
import com.code.data.entity.WallpaperEntity
import com.code.domain.app.model.Picture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.UseCase

/**
 * The setup tab's pictures: [galleryData] holds the device's pictures (MediaStore) of the
 * supported formats and the minimum size (image_min_size), reset the chosen single pictures
 * (WallpaperEntity type 1 in wallpapers.json) after the "add" button.
 */
class WallpaperListPictureViewModel(private val useCase: DefaultPictureUseCase) : ListViewModel() {

    val galleryData = MutableLiveData<List<Picture>>()

    /**
     * Cast on every access, so useCase.params must be a mapper.WallpaperStore.
     */
    private val store: WallpaperStore
        get() = (useCase.params as mapper.WallpaperStore).dataStore

    val context: Context
        get() = store.context

    override fun fetch() {
    }

    /** Posts the "add" button followed by the stored single pictures. */
    override fun reload() {
        viewModelScope.launch {
            val pictures = withContext(Dispatchers.IO) { storedPictures(store) }
            val result = ArrayList<Picture>()
            // The add button always comes first, so an empty store still posts a one-item list.
            result.add(Picture.createButton)
            result.addAll(pictures)
            @Suppress("UNCHECKED_CAST")
            (reset as MutableLiveData<Any?>).value = result
        }
    }

    /** Reads the device's pictures into [galleryData], then runs [callback]. */
    @JvmOverloads
    fun loadGallery(callback: (() -> Any?)? = null) {
        UseCase.execute(useCase, AlbumPicturesUseCase(1, Picture.SUPPORT_PICTURE_FORMATS), showGallery(callback), 2)
    }

    /**
     * Rescans the device's pictures: supported files on the storage that the MediaStore does not
     * know are scanned, then the gallery is read again.
     */
    fun scanImages(callback: (() -> Any?)?) {
        UseCase.execute(useCase, SupportedPicturesUseCase(), showGallery(callback), 2)
        // reload refreshes the stored single pictures along with the rescan of the gallery.
        reload()
    }

    @Suppress("UNCHECKED_CAST")
    private fun showGallery(callback: (() -> Any?)?): (Any?, Any?) -> Any? = { pictures, _ ->
        galleryData.value = pictures as List<Picture>?
        callback?.invoke()
    }

    /** Gives every wallpaper a new shuffle position (the shuffle switch was turned on). */
    fun shuffleSlideshow() {
        viewModelScope.launch {
            // Nothing is posted afterwards, so neither list is reloaded by this call.
            withContext(Dispatchers.IO) { store.getWallpapers(true, true).blockingFirst() }
        }
    }

    /** Stores [pictures] as the chosen single pictures, reloads them and runs [callback]. */
    fun addSelectedPictures(pictures: List<Any?>, callback: () -> Any?) {
        // Only Picture entries whose isItem is true are kept, so entries of other types and
        // pictures with isItem false are dropped.
        val chosen = pictures.filterIsInstance<Picture>().filter { it.isItem }
        UseCase.execute(useCase, AlbumPicturesUseCase(3, chosen), ResultCallback(0) { reload(); callback() }, 2)
    }

    companion object {
        /** The stored single pictures (type 1) of wallpapers.json. */
        @JvmStatic
        fun storedPictures(store: WallpaperStore): List<Picture> {
            @Suppress("UNCHECKED_CAST")
            val entities = WallpaperStore.loadWallpapers(store) as List<WallpaperEntity>
            // Entities of any other type are skipped, and each kept entity becomes a Picture in
            // file order.
            return entities.filter { it.type == WallpaperEntity.TYPE_PICTURE }.map { it.toPicture() }
        }
    }
}
