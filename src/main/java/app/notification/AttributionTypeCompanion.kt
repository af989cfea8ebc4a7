/*
 * Maps a possibly null string to an AttributionType by case-insensitive name match, falling back
 * to UNATTRIBUTED.
 */
package app.notification

object AttributionTypeCompanion {
    fun fromString(value: String?): AttributionType {
        if (value == null) return AttributionType.UNATTRIBUTED
        // Scanning runs from the last-declared entry first.
        val l = AttributionType.entries.reversed()
        for (i in l.indices) {
            val type = l[i]
            if (type.name.equals(other = value, ignoreCase = true)) {
                return type
            }
        }
        return AttributionType.UNATTRIBUTED
    }
}
