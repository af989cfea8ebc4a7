package com.onesignal.common.modeling

/**
 * Stand-in for the OneSignal SDK's property-bag model (not served by any registry): named values
 * kept in a map, with a default supplier for values never stored. Only the members the app's model
 * copies call.
 */
open class Model {
    protected val data: MutableMap<String, Any?> = mutableMapOf()

    fun getStringProperty(name: String): String = data[name] as String

    fun setStringProperty(name: String, value: String) {
        data[name] = value
    }

    fun getBooleanProperty(name: String, create: () -> Boolean): Boolean =
        data[name] as? Boolean ?: create()

    fun setBooleanProperty(name: String, value: Boolean) {
        data[name] = value
    }

    fun getLongProperty(name: String, create: () -> Long): Long =
        (data[name] as? Number)?.toLong() ?: create()

    fun setLongProperty(name: String, value: Long) {
        data[name] = value
    }
}
