package strings

import ranges.IndexRange

/**
 * Text helpers over Kotlin's string functions.
 */
object TextExtensions {
    /** The characters of [text] at the indexes in [range], both ends included. */
    @JvmStatic
    fun substring(text: CharSequence, range: IndexRange): String = text.substring(range)
}
