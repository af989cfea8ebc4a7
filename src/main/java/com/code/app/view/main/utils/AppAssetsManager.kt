package com.code.app.view.main.utils

import assets.Assets

object AppAssetsManager : Assets {

    fun getDefaultMap() :HashMap<*,*> {
        val variant = "default"
        // Any result that is not a HashMap, including null, yields an empty map.
        return getAll(variant, false) as? HashMap<*, *> ?: hashMapOf<Any, Any>()
    }

    fun getLicense(): String {
        return getVal("default", "license", false)
    }

    /** Without the native library nothing can be read, and there is no licence. */
    override fun getIabLicense(): String? {
        return try {
            getLicense()
        } catch (e: UnsatisfiedLinkError) {
            ""
        }
    }

    private external fun getAll(flavor: String, d: Boolean): Any?

    private external fun getVal(flavor: String, k: String, d: Boolean): String
}
