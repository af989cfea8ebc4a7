/*
 * Guards against negative ints: -1 throws IllegalArgumentException, while 0 and above are returned
 * unchanged.
 */
package preconditions

object Checks {
    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
