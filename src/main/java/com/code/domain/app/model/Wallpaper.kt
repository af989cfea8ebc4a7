/*
 * Mutable wallpaper record, built from a Picture by fromPicture, whose identity rests on path
 * alone.
 */
package com.code.domain.app.model

class Wallpaper {
    var title: String = ""
    var path: String = ""
    var uri: android.net.Uri? = null
    var parentUri: android.net.Uri? = null
    var modifiedAt: Long = 0
    var width: Int = 0
    var height: Int = 0
    var size: Long = 0
    var active: Boolean = true
    var shuffleIndex: Int = -1

    val image: String
        get() = if (uri != null) uri.toString() else path

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Wallpaper) return false

        // Only path is compared, so items differing in uri, size or active flag are still equal,
        // matching hashCode.
        return path == other.path
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    companion object {
        fun fromPicture(picture: Picture): Wallpaper {
            val wallpaper = Wallpaper()
            wallpaper.path = picture.path
            // Each URI string is parsed only when present; active and shuffleIndex keep their
            // defaults.
            wallpaper.uri = picture.uri?.let { android.net.Uri.parse(it) }
            wallpaper.parentUri = picture.parentUri?.let { android.net.Uri.parse(it) }
            wallpaper.title = picture.title
            wallpaper.modifiedAt = picture.modifiedAt
            wallpaper.width = picture.width
            wallpaper.height = picture.height
            wallpaper.size = picture.size
            return wallpaper
        }
    }
}
