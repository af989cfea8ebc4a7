/*
 * Builds ViewModels in one of two exclusive modes fixed by the constructor: a class-to-Provider
 * map used by the one-argument create, or initializers that run only through the CreationExtras
 * overload. Exactly one of the two fields is non-null, and create(modelClass, extras) falls back
 * to the map path when there are no initializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import dd.e1_2
import javax.inject.Provider

class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Null when the initializer constructor was used; otherwise create reads it as a map from
     * class to Provider.
     */
    private val creators: e1_2<*, *>?
    private val initializers: Array<out ViewModelInitializer<*>>?

    constructor(creators: e1_2<*, *>) {
        this.creators = creators
        this.initializers = null
    }

    constructor(vararg initializers: ViewModelInitializer<*>) {
        this.initializers = initializers
        this.creators = null
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (initializers != null) {
            throw UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires " +
                        "`CreationExtras` to be passed into `create` method."
            )
        }

        @Suppress("UNCHECKED_CAST")
        val creatorMap = creators as Map<Class<*>, Provider<*>>
        // An exact key match wins; if there is none, the first key that is a subtype of modelClass
        // is used, in the map's iteration order.
        var provider: Provider<*>? = creatorMap[modelClass]
        if (provider == null) {
            // Fall back to the first registered class that is a subtype of the requested one
            for ((key, value) in creatorMap) {
                if (modelClass.isAssignableFrom(key)) {
                    provider = value
                    break
                }
            }
        }
        requireNotNull(provider) { "unknown model class $modelClass" }
        return try {
            @Suppress("UNCHECKED_CAST")
            provider.get() as T
        } catch (e: Exception) {
            // Any exception thrown by the provider reaches the caller wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return if (initializers != null) {
            var result: T? = null
            // The loop does not break, so when several initializers share a clazz the last one
            // wins; no match leaves result null and requireNotNull throws
            // IllegalArgumentException.
            for (initializer in initializers) {
                if (modelClass == initializer.clazz) {
                    @Suppress("UNCHECKED_CAST")
                    result = initializer.initializer.invoke(extras) as? T
                }
            }
            requireNotNull(result) {
                "No initializer set for given class ${modelClass.name}"
            }
        } else {
            create(modelClass)
        }
    }
}
