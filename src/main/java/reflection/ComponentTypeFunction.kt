/*
 * Maps a class to the element type of its array, or to null when the class is not an array.
 */
package reflection

public class ComponentTypeFunction : (Class<*>) -> Class<*>? {
    override fun invoke(clazz: Class<*>): Class<*>? {
        return clazz.componentType
    }

    companion object {
        val INSTANCE = ComponentTypeFunction()
    }
}
