/*
 * iterator builds a new GeneratorIterator on each call, handing it this sequence with the type
 * parameter erased by unchecked casts that are undone on return.
 */
package app.sequence

/**
 * A sequence whose first value comes from [initialValue] and each further value from
 * [nextFunction] applied to the previous one, until a function returns null.
 */
class GeneratorSequence<T>(
    @JvmField val initialValue: () -> T?,
    @JvmField val nextFunction: (T) -> T?,
) : Sequence<T> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = GeneratorIterator(this as GeneratorSequence<Any?>) as Iterator<T>
}
