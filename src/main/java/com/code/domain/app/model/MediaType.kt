/*
 * Categories of media items: image, video, album or other.
 */
package com.code.domain.app.model

enum class MediaType {
    IMAGE, VIDEO, ALBUM, OTHER
}
