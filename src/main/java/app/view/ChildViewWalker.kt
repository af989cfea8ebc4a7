/*
 * Recursively yields a group's children in pre-order, each child before its own descendants; the
 * group itself is not yielded.
 */
package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Yields every descendant of [group], depth first.
 */
internal suspend fun SequenceScope<View>.childViewWalker(
    group: ViewGroup,
) {
    val count = group.childCount
    for (i in 0 until count) {
        val view = group.getChildAt(i)
        yield(view)
        if (view is ViewGroup) {
            childViewWalker(view)
        }
    }
}
