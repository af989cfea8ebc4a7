/*
 * child joins with a dot unless the path is empty, so ROOT.child("a").child("b") gives path "a.b".
 */
package app.builtins

/**
 * A dot-separated qualified name; ROOT is the empty one.
 */
data class RootNames(val path: String) {
    fun child(name: String): RootNames = RootNames(if (path.isEmpty()) name else "$path.$name")

    override fun toString(): String = path

    companion object {
        @JvmField
        val ROOT = RootNames("")
    }
}
