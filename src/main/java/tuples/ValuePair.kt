package tuples

/**
 * Two values: Kotlin's Pair.
 */
typealias ValuePair = Pair<Any?, Any?>
