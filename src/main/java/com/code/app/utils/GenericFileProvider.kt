/*
 * A FileProvider subclass with no overrides, plus a zero-valued flags constant.
 */
package com.code.app.utils

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
