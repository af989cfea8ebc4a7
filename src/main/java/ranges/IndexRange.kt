package ranges

/**
 * A closed range of character indexes: Kotlin's IntRange.
 */
typealias IndexRange = IntRange
