/*
 * Two slideshow kinds, HOME and LOCK, with no other values.
 */
package com.code.domain.app.model

enum class SlideshowType {
    HOME, LOCK
}
