/*
 * Domain model for a folder of pictures, or for a list button when type is TYPE_BUTTON.
 * buildAlbums groups a flat Picture list by parent directory and fills in each album's cover,
 * date, count and description. Equality and hashing use only path, so albums with the same folder
 * are equal even when their other fields differ.
 */
package com.code.domain.app.model

import java.io.File
import java.io.Serializable

/**
 * An Album could be an item or a button in the list.<br/>Type: int, 0 - button, 1 - album item.
 */
data class Album(
    val type: Int,
    val title: String,
    val path: String,
    val uri: String? = null,
    var cover: String? = null,
    var description: String? = null,
    var modifiedAt: Long = 0,
    var mediaFiles: List<Picture>? = null,
) : Serializable {

    /**
     * The count is 0 when mediaFiles is null.
     */
    val mediaCount: Int
        get() = mediaFiles?.size ?: 0

    val isItem: Boolean
        get() = type == TYPE_ITEM

    /**
     * Only path is compared, which overrides the data-class equality on every property. This keeps
     * equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Album) return false
        return other.path == path
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "Album(type=$type, title=$title, path=$path, uri=$uri, cover=$cover, description=$description, modifiedAt=$modifiedAt, mediaFiles=$mediaFiles)"
    }

    companion object {
        const val TYPE_BUTTON = 0
        const val TYPE_ITEM = 1
        const val ALBUM_UNKNOWN_PATH = "unknown_album_folder_path"
        const val ALBUM_UNKNOWN_NAME = "Unknown"

        /**
         * From all pictures, sort them into album group from common parent path.
         * @param mediaFileList the picture files to be group into Album(s)
         * */
        fun buildAlbums(mediaFileList: List<Picture>): ArrayList<Album> {
            val albums = ArrayList<Album>()
            val rawArrayGroups = HashMap<String, ArrayList<Picture>>()
            for (file in mediaFileList) {
                // absoluteFile resolves a relative path against the working directory first. A
                // file with no parent, such as "/", falls into the ALBUM_UNKNOWN_PATH group. For
                // example, "/sdcard/DCIM/a.jpg" gets the key "/sdcard/DCIM".
                val parentFile = File(file.path).absoluteFile.parentFile
                val key = parentFile?.absolutePath ?: ALBUM_UNKNOWN_PATH
                val list = rawArrayGroups.getOrPut(key) { ArrayList() }
                list.add(file)
            }

            for (path in rawArrayGroups.keys) {
                // The last path segment becomes the title, so "/sdcard/DCIM" gives "DCIM".
                val title = if (path == ALBUM_UNKNOWN_PATH) ALBUM_UNKNOWN_NAME else File(path).name
                val album = Album(type = TYPE_ITEM, title = title, path = path)
                val pictures = rawArrayGroups[path]
                // Cover and date come from the group's first picture in input order. The cover is
                // that picture's uri, or its path when the uri is null.
                album.cover = pictures?.firstOrNull()?.image.orEmpty()
                album.modifiedAt = pictures?.firstOrNull()?.modifiedAt ?: 0L
                album.mediaFiles = pictures
                // A group of 3 pictures gives the description "3 items".
                album.description = "${album.mediaCount} items"
                albums.add(album)
            }
            // HashMap key order is unspecified, so this sort gives the only defined order: newest
            // first by each album's first-picture date.
            if (albums.size > 1) {
                albums.sortByDescending { it.modifiedAt }
            }
            return albums
        }
    }
}
