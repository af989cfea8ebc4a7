package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Yields [view] followed by all of its descendants.
 */
internal suspend fun SequenceScope<View>.viewWalker(view: View) {
    // The root comes first, before any descendant.
    yield(view)
    if (view is ViewGroup) {
        childViewWalker(view)
    }
}
