package app.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures the type argument of its subclass (class X : TypeCapture<List<Y>>()), so Gson can read
 * a generic list: b is that type.
 */
abstract class TypeCapture<T> {
    @JvmField
    val b: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
