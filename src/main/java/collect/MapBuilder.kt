/*
 * Builds a map in insertion order. Putting the same key twice keeps the key's first position but
 * stores the last value.
 */
package collect

import dd.e1_2

/** Collects entries in order and builds an immutable map of them. */
class MapBuilder<K, V>(expectedSize: Int) {
    private val entries = LinkedHashMap<K, V>(expectedSize)

    fun put(key: K, value: V): MapBuilder<K, V> {
        entries[key] = value
        return this
    }

    fun build(): e1_2<K, V> = e1_2(entries)
}
