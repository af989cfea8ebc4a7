/*
 * Runs the upstream transform on the snapshot, then sets the result's frozen flag to true before
 * returning it.
 */
package datastore

suspend fun flagSettingCoroutine(
    snapshot: PreferencesSnapshot,
    upstream: suspend (PreferencesSnapshot) -> PreferencesSnapshot
): PreferencesSnapshot{
    val preferences = upstream(snapshot)
    (preferences as PreferencesState).frozen.set(true)
    return preferences
}
