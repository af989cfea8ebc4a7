/*
 * Builds readable names for reflection types. Array classes are unwrapped to their innermost
 * element before the brackets are appended.
 */
package reflection

import java.lang.reflect.Type

/**
 * Type names as kotlin-reflect prints them: array classes as the element class name followed by
 * one "[]" per dimension.
 */
object CommonUtils {
    @JvmStatic
    fun typeToString(type: Type): String =
        if (type is Class<*>) {
            if (type.isArray) {
                // count() - 1 is the number of unwrap steps, and each step adds one bracket pair:
                // a sequence of three entries gives two pairs.
                val unwrap = generateSequence(type, ComponentTypeFunction.INSTANCE)
                unwrap.last().name + "[]".repeat(unwrap.count() - 1)
            } else {
                type.name
            }
        } else {
            type.toString()
        }
}
