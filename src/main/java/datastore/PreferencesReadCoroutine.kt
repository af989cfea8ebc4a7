/*
 * Gives upstream a mutable copy of the snapshot's map, then returns that copy.
 */
package datastore

import java.util.Collections

suspend fun preferencesReadCoroutine(
    snapshot: PreferencesSnapshot,
    upstream: suspend (PreferencesState) -> PreferencesState
): PreferencesState {
    val map = Collections.unmodifiableMap((snapshot as PreferencesState).preferencesMap)
    // Edits that upstream makes go to this copy, not to the snapshot's own map.
    val unmodifiableMap = map.toMutableMap()
    val mutablePreferences = PreferencesState(unmodifiableMap, false)
    // The value upstream returns is not used.
    upstream(mutablePreferences)
    val preferences = mutablePreferences as PreferencesState
    return preferences
}
