/*
 * Exposes stored preferences only as a read-only Map; subclasses choose what backs it.
 */
package datastore

/**
 * A read-only view of the stored preferences.
 */
abstract class PreferencesSnapshot {
    abstract val preferencesMap: Map<Any?, Any?>
}
