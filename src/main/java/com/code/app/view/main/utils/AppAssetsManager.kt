package com.code.app.view.main.utils

import assets.Assets

object AppAssetsManager : Assets {

    fun getDefaultMap() :HashMap<*,*> {
        val variant = "default"
        // Any result that is not a HashMap, including null (no native library), yields an empty map.
        return nativeOrNull { getAll(variant, false) } as? HashMap<*, *> ?: hashMapOf<Any, Any>()
    }

    fun getLicense(): String? {
        return nativeOrNull { getVal("default", "license", false) }
    }

    override fun loadAssets(): HashMap<*, *> = getDefaultMap()

    /** Without the native library there is no licence: an empty one. */
    override fun getIabLicense(): String? = getLicense() ?: ""

    // The native library that holds these values is not part of the app: then there is no value.
    private inline fun <T> nativeOrNull(block: () -> T): T? =
        try { block() } catch (e: UnsatisfiedLinkError) { null }

    private external fun getAll(flavor: String, d: Boolean): Any?

    private external fun getVal(flavor: String, k: String, d: Boolean): String
}
