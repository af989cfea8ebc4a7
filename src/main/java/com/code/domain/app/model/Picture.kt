/*
 * Serializable model for one image, or for a list button when type is TYPE_BUTTON. equals and
 * hashCode compare only path, and image prefers uri over path.
 */
package com.code.domain.app.model

import java.io.Serializable

class Picture : Serializable {
    companion object {
        const val TYPE_BUTTON = 0
        const val TYPE_ITEM = 1
        val SUPPORT_PICTURE_FORMATS = arrayListOf("jpg", "jpeg", "png")

        /**
         * Each access builds a new Picture. Every button has the empty path, so all buttons are
         * equal to each other.
         */
        val createButton: Picture
            get() {
                val picture = Picture()
                picture.type = TYPE_BUTTON
                return picture
            }
    }

    var type = TYPE_ITEM
    var title: String = ""
    var path: String = ""
    var uri: String? = null
    var parentUri: String? = null

    var modifiedAt = 0L
    var size = 0L
    var width = 0
    var height = 0

    val isItem: Boolean
        get() = type == TYPE_ITEM

    /**
     * Falls back to the file path when no uri is set.
     */
    val image: String
        get() = uri ?: path

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Picture) return false
        return other.path == path
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }
}
