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

    private external fun getAll(flavor: String, d: Boolean): Any?

    private external fun getVal(flavor: String, k: String, d: Boolean): String
}
