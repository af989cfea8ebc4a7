/*
 * Storage form of a wallpaper source that converts between the Album, Picture and Wallpaper
 * models. The for* factories copy fields in, and toPicture and toWallpaper copy them back out. The
 * uri is kept as a String and is parsed back into a Uri only for Wallpaper. Only forAlbum sets
 * TYPE_ALBUM; every other entity keeps the TYPE_PICTURE default.
 */
package com.code.data.entity

import android.net.Uri
import com.code.domain.app.model.Album
import com.code.domain.app.model.Picture
import com.code.domain.app.model.Wallpaper

class WallpaperEntity {

    companion object {
        const val TYPE_ALBUM = 0
        const val TYPE_PICTURE = 1

        /**
         * Album has no size, width, height, active or shuffle fields, so those keep their defaults
         * (0, true and -1).
         */
        fun forAlbum(album: Album): WallpaperEntity {
            val entity = WallpaperEntity()
            entity.type = TYPE_ALBUM
            entity.path = album.path
            entity.uri = album.uri
            entity.title = album.title
            entity.modifiedAt = album.modifiedAt
            return entity
        }

        /**
         * The type stays TYPE_PICTURE, active stays true and shuffleIndex stays -1, because
         * Picture carries none of these.
         */
        fun forPicture(picture: Picture): WallpaperEntity {
            val entity = WallpaperEntity()
            entity.path = picture.path
            entity.uri = picture.uri
            entity.title = picture.title
            entity.modifiedAt = picture.modifiedAt
            entity.size = picture.size
            entity.width = picture.width
            entity.height = picture.height
            return entity
        }

        fun forWallpaper(wallpaper: Wallpaper): WallpaperEntity {
            val entity = WallpaperEntity()
            entity.path = wallpaper.path
            // The Uri is stored as its string form, and a null Uri stays null. toWallpaper parses
            // it back.
            entity.uri = wallpaper.uri?.toString()
            entity.title = wallpaper.title
            entity.modifiedAt = wallpaper.modifiedAt
            entity.size = wallpaper.size
            entity.width = wallpaper.width
            entity.height = wallpaper.height
            entity.active = wallpaper.active
            entity.shuffleIndex = wallpaper.shuffleIndex
            return entity
        }
    }

    var type = TYPE_PICTURE
    var title = ""
    var path = ""
    var uri: String? = null
    var modifiedAt = 0L
    var size = 0L
    var width = 0
    var height = 0
    var active = true
    /**
     * The value is -1 unless the entity was built from a Wallpaper, which is the only source that
     * copies a shuffle index.
     */
    var shuffleIndex = -1

    /**
     * type, active and shuffleIndex are dropped, so the Picture keeps its own default type,
     * TYPE_ITEM, even when the entity holds TYPE_ALBUM.
     */
    fun toPicture(): Picture {
        val picture = Picture()
        picture.title = title
        picture.path = path
        picture.uri = uri
        picture.modifiedAt = modifiedAt
        picture.size = size
        picture.width = width
        picture.height = height
        return picture
    }

    fun toWallpaper(): Wallpaper {
        val wallpaper = Wallpaper()
        wallpaper.title = title
        wallpaper.path = path
        // Only a non-null string is parsed, so a missing uri gives a null Uri.
        wallpaper.uri = uri?.let { Uri.parse(it) }
        wallpaper.modifiedAt = modifiedAt
        wallpaper.size = size
        wallpaper.width = width
        wallpaper.height = height
        wallpaper.shuffleIndex = shuffleIndex
        wallpaper.active = active
        return wallpaper
    }
}
