/*
 * Wraps a mutable map together with an atomic frozen flag that starts at the given value.
 */
package datastore

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preferences held in a map; once [frozen] is set the holder treats them as read-only.
 */
class PreferencesState(
    @JvmField val map: MutableMap<Any?, Any?>,
    startFrozen: Boolean,
) : PreferencesSnapshot() {
    @JvmField
    val frozen = AtomicBoolean(startFrozen)

    /**
     * Returns the live mutable map typed as read-only, so later writes to map show through. The
     * getter does not check frozen.
     */
    override val preferencesMap: Map<Any?, Any?>
        get() = map
}
