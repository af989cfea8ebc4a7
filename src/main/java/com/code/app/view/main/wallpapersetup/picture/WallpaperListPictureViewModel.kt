package com.code.app.view.main.wallpapersetup.picture

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.list.ListViewModel
import app.picture.DefaultPictureUseCase
import app.wallpaper.PictureEntitySaveLambda
import app.wallpaper.WallpaperStore
import com.code.data.entity.WallpaperEntity
import com.code.domain.app.model.Picture
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The setup tab's pictures: [galleryData] holds the device's pictures (MediaStore), reset the
 * chosen single pictures (WallpaperEntity type 1 in wallpapers.json) after the "add" button.
 */
class WallpaperListPictureViewModel(private val useCase: DefaultPictureUseCase) : ListViewModel() {

    val galleryData = MutableLiveData<List<Picture>>()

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
            result.add(Picture.createButton)
            result.addAll(pictures)
            @Suppress("UNCHECKED_CAST")
            (reset as MutableLiveData<Any?>).value = result
        }
    }

    /** Reads the device's pictures into [galleryData], then runs [callback]. */
    @JvmOverloads
    fun loadGallery(callback: (() -> Any?)? = null) {
        viewModelScope.launch {
            val pictures = withContext(Dispatchers.IO) { queryGallery(context) }
            galleryData.value = pictures
            callback?.invoke()
        }
    }

    /** Rescans the device's pictures: the gallery is read again. */
    fun scanImages(callback: (() -> Any?)?) {
        loadGallery(callback)
        reload()
    }

    /** Gives every wallpaper a new shuffle position (the shuffle switch was turned on). */
    fun shuffleSlideshow() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { store.getWallpapers(true, true).blockingFirst() }
        }
    }

    /** Stores [pictures] as the chosen single pictures, reloads them and runs [callback]. */
    fun addSelectedPictures(pictures: List<Any?>, callback: () -> Any?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val chosen = pictures.filterIsInstance<Picture>().filter { it.isItem }
                PictureEntitySaveLambda(store, chosen).invoke()
            }
            reload()
            callback()
        }
    }

    companion object {
        private val PROJECTION = arrayOf("_id", "_data", "title", "date_modified", "width", "height", "_size")

        /** The stored single pictures (type 1) of wallpapers.json. */
        @JvmStatic
        fun storedPictures(store: WallpaperStore): List<Picture> {
            @Suppress("UNCHECKED_CAST")
            val entities = WallpaperStore.loadWallpapers(store) as List<WallpaperEntity>
            return entities.filter { it.type == WallpaperEntity.TYPE_PICTURE }.map { it.toPicture() }
        }

        /** The device's jpg, jpeg and png pictures from the MediaStore, newest first. */
        @JvmStatic
        fun queryGallery(context: Context): List<Picture> {
            val pictures = ArrayList<Picture>()
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            context.contentResolver.query(uri, PROJECTION, null, null, "date_modified DESC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    val path = cursor.getString(1) ?: continue
                    val extension = File(path).extension.lowercase(Locale.US)
                    if (extension !in Picture.SUPPORT_PICTURE_FORMATS) continue
                    val picture = Picture()
                    picture.path = path
                    picture.uri = ContentUris.withAppendedId(uri, cursor.getLong(0)).toString()
                    picture.title = cursor.getString(2) ?: File(path).nameWithoutExtension
                    picture.modifiedAt = cursor.getLong(3) * 1000
                    picture.width = cursor.getInt(4)
                    picture.height = cursor.getInt(5)
                    picture.size = cursor.getLong(6)
                    pictures.add(picture)
                }
            }
            return pictures
        }
    }
}
